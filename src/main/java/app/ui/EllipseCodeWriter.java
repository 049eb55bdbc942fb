/*
 * Generates one line of Java drawing code for an ellipse held in an EllipseShapeHolder. Each
 * coordinate is scaled by getWidth()/pw or getHeight()/ph, so the drawn shape follows the
 * component size. describe returns that line; combine appends the same line to a
 * MethodSourceBuilder and returns the unit state unchanged.
 */
package app.ui;

public class EllipseCodeWriter extends SizedProcessor implements WidthHeightLabels {
	public EllipseCodeWriter() {}

	public String describe(ZoomState state) {
		EllipseShapeHolder holder = (EllipseShapeHolder)state;
		// Mode 0 emits draw and any other mode emits fill. For example, x 10 becomes "10  *
		// getWidth() /pw".
		String visualizer = holder.getMode() == 0 ? "draw" : "fill";
		return "\t\t"+holder.getGraphicsName()+"."+visualizer+"(new Ellipse2D.Double("+holder.getX()+"  * "+"getWidth()"+" /pw, "+holder.getY()+" * "+"getHeight()"+" /ph , "+holder.getWidth()+"  * "+"getWidth()"+" /pw , "+holder.getHeight()+"  * "+"getHeight()"+"/ph));\n";
	}

	public ZoomState combine(ZoomState unitState, ZoomState widthState, MethodSourceBuilder methodBuilder) {
		EllipseShapeHolder holder = (EllipseShapeHolder)unitState;
		String visualizer = holder.getMode() == 0 ? "draw" : "fill";
		methodBuilder.appendLine("\t\t"+holder.getGraphicsName()+"."+visualizer+"(new Ellipse2D.Double("+holder.getX()+"  * "+"getWidth()"+" /pw, "+holder.getY()+" * "+"getHeight()"+" /ph , "+holder.getWidth()+"  * "+"getWidth()"+" /pw , "+holder.getHeight()+"  * "+"getHeight()"+"/ph));\n");
		return unitState;
	}
}
