/*
 * Turns an arc command into one line of Java source that calls drawArc or fillArc on the command's
 * named graphics object. describe returns that line as a string. combine appends the same line to
 * the builder, returns its first argument unchanged and ignores the second.
 */
package app.ui;

public class ArcCodeGenerator extends SizedProcessor {

    @Override
    public String describe(ZoomState object) {
        DiagramGeometry arc = (DiagramGeometry) object;
        String methodName = "";
        // Mode 0 selects the outline call, and any other mode value selects the filled call.
        if (arc.getMode() == 0) {
            methodName = "drawArc";
        } else {
            methodName = "fillArc";
        }
        // The four bounds are scaled by the component size over pw or ph, so a cell width of 50
        // becomes (int)(50 * getWidth()/pw). The generated line therefore needs pw and ph in
        // scope. Grid columns and rows are emitted unscaled as the last two arguments, which
        // drawArc and fillArc take as angles.
        return "\t\t" + arc.getGraphicsName() + "." + methodName + "((int)(" + arc.getCellWidth() + " * " + new StringBuffer("getWidth()").toString() + "/pw) , (int)( " + arc.getOffsetY()
                + " * " + new StringBuffer("getHeight()").toString() + "/ph) ,(int)(" + arc.getOffsetX() + " * " + new StringBuffer("getWidth()").toString() + "/pw),(int)("
                + arc.getCellHeight() + " * " + new StringBuffer("getHeight()").toString() + "/ph), " + arc.getGridColumns() + " , " + arc.getGridRows() + ");\n";
    }

    @Override
    public ZoomState combine(ZoomState object, ZoomState other, MethodSourceBuilder builder) {
        DiagramGeometry arc = (DiagramGeometry) object;
        String methodName = "";
        if (arc.getMode() == 0) {
            methodName = "drawArc";
        } else {
            methodName = "fillArc";
        }
        builder.appendLine("\t\t" + arc.getGraphicsName() + "." + methodName + "((int)(" + arc.getCellWidth() + " * " + new StringBuffer("getWidth()").toString()
                + "/pw) , (int)( " + arc.getOffsetY() + " * " + new StringBuffer("getHeight()").toString() + "/ph) ,(int)(" + arc.getOffsetX() + " * "
                + new StringBuffer("getWidth()").toString() + "/pw),(int)(" + arc.getCellHeight() + " * " + new StringBuffer("getHeight()").toString() + "/ph), "
                + arc.getGridColumns() + " , " + arc.getGridRows() + ");\n");
        return object;
    }
}
