/*
 * Writes each recorded XOR mode change as one setXORMode source line, with the color rendered by
 * SetColorHandler.colorCode.
 */
package app.ui;

/**
 * Emits setXORMode calls.
 */
public class PlainHandlerD extends SizedProcessor {

    public String describe(ZoomState state) {
        ColoredItem item = (ColoredItem) state;
        return "\t\t" + item.getGraphicsName() + ".setXORMode(" + SetColorHandler.colorCode(item.getColor()) + ");\n";
    }

    public ZoomState combine(ZoomState state, ZoomState previous, MethodSourceBuilder builder) {
        // Each change is emitted on its own, whatever the previous state was.
        builder.appendLine(describe(state));
        return state;
    }
}
