/*
 * Emits one line of Java source that calls shear on the named graphics object with the origin's x
 * and y. With graphics name g and origin (1, 2), that is two tabs then g.shear(1,2);. describe
 * returns the line, and combine appends it to the builder and returns the input unchanged.
 */
package app.ui;

public class ShearCodeGenerator extends SizedProcessor {

    @Override
    public String describe(ZoomState value) {
        final Origin op = (Origin) value;
        return new StringBuffer("\t\t").append(op.getGraphicsName()).append(".shear(").append(op.getOriginX()).append(",").append(op.getOriginY()).append(");\n")
                .toString();
    }

    @Override
    public ZoomState combine(ZoomState value, ZoomState other, MethodSourceBuilder builder) {
        final Origin op = (Origin) value;
        builder.appendLine(new StringBuffer("\t\t").append(op.getGraphicsName()).append(".shear(").append(op.getOriginX()).append(",").append(op.getOriginY()).append(
                ");\n").toString());
        return value;
    }
}
