/*
 * Generates one line of Java source that clips a named component, scaling stored bounds by the
 * runtime width and height over pw and ph. describe returns that line, and combine appends the
 * same line to a MethodSourceBuilder and returns the response unchanged.
 */
package app.ui;

public class ClipCodeGenerator extends SizedProcessor {

   /**
    * ZoomState must be a ShapeBounds2. Yields one tab-indented setClip line, each value scaled by
    * getWidth()/pw or getHeight()/ph as written.
    */
   public String describe( ZoomState response) {
      ShapeBounds2 bounds = (ShapeBounds2)response;
      // The first setClip argument comes from getY() and the second from getX(). With name c and
      // y=10, the text begins c.setClip((int)(10*getWidth()/pw).
      return (new StringBuffer()).append("\t\t").append(bounds.getName()).append(".setClip((int)(").append(bounds.getY()).append("*getWidth()/pw),(int)(").append(bounds.getX()).append("*getHeight()/ph),(int)(").append(bounds.getWidth()).append("*getWidth()/pw),(int)(").append(bounds.getHeight()).append("*getHeight()/ph)").append(");\n").toString();
   }

   public ZoomState combine( ZoomState response,  ZoomState other,  MethodSourceBuilder builder) {
      ShapeBounds2 bounds = (ShapeBounds2)response;
      builder.appendLine((new StringBuffer()).append("\t\t").append(bounds.getName()).append(".setClip((int)(").append(bounds.getY()).append("*getWidth()/pw),(int)(").append(bounds.getX()).append("*getHeight()/ph),(int)(").append(bounds.getWidth()).append("*getWidth()/pw),(int)(").append(bounds.getHeight()).append("*getHeight()/ph)").append(");\n").toString());
      return response;
   }
}
