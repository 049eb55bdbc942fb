/*
 * Writes each recorded background color as one setBackground source line, with the color as
 * rendered by SetColorHandler.colorCode.
 */
package app.ui;

/**
 * Emits setBackground calls.
 */
public class PlainHandlerC extends SizedProcessor {

    public String describe(ZoomState state) {
        ColorSetting setting = (ColorSetting) state;
        return "\t\t" + setting.getGraphicsName() + ".setBackground(" + SetColorHandler.colorCode(setting.getColor()) + ");\n";
    }

    public ZoomState combine(ZoomState state, ZoomState previous, MethodSourceBuilder builder) {
        // Consecutive settings are never merged; each one is emitted and becomes the previous
        // state.
        builder.appendLine(describe(state));
        return state;
    }
}
