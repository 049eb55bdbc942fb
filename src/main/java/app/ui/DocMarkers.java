/*
 * Shared marker strings, each a distinct keyword wrapped on both sides by the same @#@ delimiter.
 * Interface fields are implicitly public static final, so any implementing class can read them
 * unqualified.
 */
package app.ui;

public interface DocMarkers {

    static final String docWriteTag = "@#@docw@#@";

    static final String docStartTag = "@#@dstart@#@";

    static final String cjFrameTag = "@#@cjframe@#@";

    static final String widthTag = "@#@width@#@";

    static final String docHeadTag = "@#@doch@#@";

    static final String vFrameTag = "@#@vframe@#@";

    static final String docStopTag = "@#@dstop@#@";

    static final String reqImageTag = "@#@reqimg@#@";

    static final String doLayoutTag = "@#@dolayout@#@";

    static final String cFrameTag = "@#@cframe@#@";

    static final String heightTag = "@#@height@#@";

    static final String reqDataTag = "@#@reqdata@#@";

    static final String deactivateTag = "@#@deactive@#@";

    static final String docSizeTag = "@#@docSize@#@";

    static final String oleSizeTag = "@#@oleSize@#@";

}
