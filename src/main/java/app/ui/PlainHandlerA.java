/*
 * Turns each recorded drawImage step into a comment line in the generated method source, because
 * the image itself cannot be written as code.
 */
package app.ui;

/**
 * Images are kept in the recording's image store under their label and have no source form, so
 * only a comment marking the image's place is emitted. ElementStyle holds the x position in its
 * height field and the height in its x field, as RecordingGraphics2D records them.
 */
public class PlainHandlerA extends SizedProcessor {

    public String describe(ZoomState state) {
        ElementStyle image = (ElementStyle) state;
        // For label "logo", height 10, y 20, width 30 and x 40 on graphics "g", this gives a
        // tab-indented comment "// g: image logo at (10,20), size 30x40".
        return "\t\t// " + image.getGraphicsName() + ": image " + image.getLabel() + " at (" + image.getHeight() + ","
                + image.getY() + "), size " + image.getWidth() + "x" + image.getX() + "\n";
    }

    public ZoomState combine(ZoomState state, ZoomState previous, MethodSourceBuilder builder) {
        // previous is ignored and nothing is merged, so every image step gives its own line, and
        // the step is returned as the new previous state.
        builder.appendLine(describe(state));
        return state;
    }
}
