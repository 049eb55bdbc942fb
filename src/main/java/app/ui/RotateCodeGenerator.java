/*
 * Emits Java source lines that rotate a named graphics object.
 */
package app.ui;

public class RotateCodeGenerator extends SizedProcessor {

	public String describe(ZoomState edit)
	{
		RealValueElement sze = (RealValueElement)edit;
		// A graphics name g and magnitude 1.5 give two tabs, then "g.rotate(1.5);", then a
		// newline.
		return new StringBuffer()
			.append("\t\t")
			.append(sze.getGraphicsName())
			.append(".rotate(")
			.append(sze.getMagnitude())
			.append(");\n")
			.toString();
	}

	public ZoomState combine(ZoomState s, ZoomState e, MethodSourceBuilder buf)
	{
		RealValueElement sze = (RealValueElement)s;
		buf.appendLine(new StringBuffer()
			.append("\t\t")
			.append(sze.getGraphicsName())
			.append(".rotate(")
			.append(sze.getMagnitude())
			.append(");\n")
			.toString());
		return null;
	}
}
