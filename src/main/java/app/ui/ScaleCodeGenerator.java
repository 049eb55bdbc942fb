/*
 * Builds a source line that calls scale on the graphics name held in ZoomSettings; name "g", scale
 * 2.0 and zoom 1.5 give "\t\tg.scale(2.0 , 1.5 );\n". describe returns the line, while combine
 * appends it to the builder and returns state1 unchanged without reading state2. Both cast their
 * first state to ZoomSettings.
 */
package app.ui;

public class ScaleCodeGenerator extends SizedProcessor {

  public String describe(ZoomState state) {
    ZoomSettings s = (ZoomSettings) state;
    return "\t\t" + s.getGraphicsName() + ".scale" + "(" + s.getScale() + " , " + s.getZoom() + " " + ");\n";
  }

  public ZoomState combine(ZoomState state1, ZoomState state2, MethodSourceBuilder builder) {
    ZoomSettings s = (ZoomSettings) state1;
    String line = "\t\t" + s.getGraphicsName() + ".scale" + "(" + s.getScale() + " , " + s.getZoom() + " " + ");\n";
    builder.appendLine(line);
    return state1;
  }
}
