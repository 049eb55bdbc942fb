package app.ui;

/**
 * Emits translate calls. Position keeps the x offset in its y field and the y offset in its x
 * field, as RecordingGraphics2D records them; offsets are scaled like the other coordinates.
 */
public class TranslateCodeGenerator extends SizedProcessor {

    public String describe(ZoomState state) {
        Position position = (Position) state;
        return "\t\t" + position.getGraphicsName() + ".translate(" + position.getY() + "*getWidth()/pw, "
                + position.getX() + "*getHeight()/ph);\n";
    }

    public ZoomState combine(ZoomState state, ZoomState previous, MethodSourceBuilder builder) {
        builder.appendLine(describe(state));
        return state;
    }
}
