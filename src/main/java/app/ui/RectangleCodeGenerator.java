/*
 * Generates one line of Java source that draws or fills a Rectangle2D matching a bounds shape,
 * with each coordinate multiplied by the component's current width or height and divided by pw or
 * ph.
 */
package app.ui;

public class RectangleCodeGenerator extends SizedProcessor implements WidthHeightLabels {
    /**
     * Mode 0 gives draw and any other mode fill; the result has the form "\t\tname.draw(new
     * Rectangle2D.Double(x * getWidth()/pw , y * getHeight()/ph , w * getWidth()/pw , h *
     * getHeight()/ph));" with a trailing newline.
     */
    public String describe(ZoomState shape) {
        BoundsShape boundsshape = (BoundsShape)shape;
        String actionString = "draw";
        if (boundsshape.getMode() != 0) {
            actionString = "fill";
        }
        return "\t\t" + boundsshape.getGraphicsName() + "." + actionString + "(new Rectangle2D.Double("
                + boundsshape.getX() + " * " + "getWidth()" + "/pw , " + boundsshape.getY() + " * "
                + "getHeight()" + "/ph , " + boundsshape.getWidth() + " * " + "getWidth()"
                + "/pw , " + boundsshape.getHeight() + " * " + "getHeight()" + "/ph" + "));\n";
    }

    /**
     * Builds the same text as describe, appends it to sb and returns startShape itself.
     */
    public ZoomState combine(ZoomState startShape, ZoomState endShape, MethodSourceBuilder sb) {
        BoundsShape shape = (BoundsShape)startShape;
        String action = "draw";
        if (shape.getMode() != 0) {
            action = "fill";
        }
        String line = "\t\t" + shape.getGraphicsName() + "." + action + "(new Rectangle2D.Double("
                + shape.getX() + " * " + "getWidth()" + "/pw , " + shape.getY() + " * "
                + "getHeight()" + "/ph , " + shape.getWidth() + " * " + "getWidth()"
                + "/pw , " + shape.getHeight() + " * " + "getHeight()" + "/ph" + "));\n";
        sb.appendLine(line);
        return startShape;
    }
}
