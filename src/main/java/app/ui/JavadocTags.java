/*
 * Constants for the Javadoc author, param and return tag names.
 */
package app.ui;

public interface JavadocTags {
    String TAG_AUTHOR = "@author";
    String TAG_PARAM = "@param";
    String TAG_RETURN = "@return";
}
