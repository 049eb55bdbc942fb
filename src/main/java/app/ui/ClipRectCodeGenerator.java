/*
 * Generates one line of Java source that calls clipRect on a named graphics object, scaling x and
 * width by getWidth() and y and height by getHeight(). describe returns that line, and combine
 * appends the same line to the method builder.
 */
package app.ui;

public class ClipRectCodeGenerator extends SizedProcessor{

	public java.lang.String describe(ZoomState state){
		RectangleBounds clip = (RectangleBounds)state;
		// The generated text divides by pw, ph, cw and ch, so the generated code around it must
		// declare those names.
		return (new java.lang.StringBuffer()).append("\t\t").append(clip.getGraphicsName()).append(".clipRect((int)(").append(clip.getX()).append("*getWidth()/pw),(int)(").append(clip.getY()).append("*getHeight()/ph),(int)(").append(clip.getWidth()).append("*getWidth()/cw),(int)(").append(clip.getHeight()).append("*getHeight()/ch)").append(")").append(";\n").toString();
	}

	/**
	 * Only the first state is read, and it must be a RectangleBounds or the cast fails; it is
	 * returned unchanged.
	 */
	public ZoomState combine(ZoomState shape, ZoomState s2, MethodSourceBuilder sb){
		RectangleBounds clip = (RectangleBounds)shape;
		sb.appendLine((new java.lang.StringBuffer()).append("\t\t").append(clip.getGraphicsName()).append(".clipRect((int)(").append(clip.getX()).append("*getWidth()/pw),(int)(").append(clip.getY()).append("*getHeight()/ph),(int)(").append(clip.getWidth()).append("*getWidth()/cw),(int)(").append(clip.getHeight()).append("*getHeight()/ch)").append(")").append(";\n").toString());
		return shape;
	}
}
