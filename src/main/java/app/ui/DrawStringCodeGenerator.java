/*
 * Produces one line of Java source that draws a string, scaling x by getWidth()/pw and y by
 * getHeight()/ph. describe returns that line. combine builds the same line, appends it to the
 * method output and returns its first state. From PaintAttributes, the font name supplies the
 * string literal, alpha the x factor and stroke width the y factor.
 */
package app.ui;

public class DrawStringCodeGenerator extends SizedProcessor {

    public String describe(ZoomState zoomState) {
        // Any ZoomState that is not a PaintAttributes fails here with ClassCastException.
        PaintAttributes pixelatedBoundsAttrib = (PaintAttributes) zoomState;

        String fontName = pixelatedBoundsAttrib.getFontName();

        // For graphics name g, font name Hi, alpha printing as 10 and stroke width as 5, the
        // result is a tab-indented g.drawString("Hi" ,(int)( 10 * getWidth()/pw ),(int)( 5 *
        // getHeight()/ph)); line.
        return "\t\t" + pixelatedBoundsAttrib.getGraphicsName() + ".drawString" + "(" +
               "\"" + fontName + "\"" + " ,(int)( " +
               pixelatedBoundsAttrib.getAlpha() + " * " +
               "getWidth()" + "/pw ),(int)( " +
               pixelatedBoundsAttrib.getStrokeWidth() + " * " +
               "getHeight()" + "/ph));\n";
    }

    public ZoomState combine(ZoomState zoomState1, ZoomState zoomState2,
                             MethodSourceBuilder methodOutput) {
        PaintAttributes pixelatedBoundsAttrib =
                (PaintAttributes) zoomState1;

        String fontName = pixelatedBoundsAttrib.getFontName();
        StringBuffer codeString = new StringBuffer();


        codeString.append("\t\t" + pixelatedBoundsAttrib.getGraphicsName() +
                          ".drawString" + "(" + "\"" + fontName +
                          "\"" + " ,(int)( " +
                          pixelatedBoundsAttrib.getAlpha() + " * " +
                          "getWidth()" + "/pw ),(int)( " +
                          pixelatedBoundsAttrib.getStrokeWidth() +
                          " * " + "getHeight()" +
                          "/ph));\n");
        methodOutput.appendLine(codeString.toString());
        return zoomState1;
    }

}
