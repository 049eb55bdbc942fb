/*
 * Writes a setColor statement into generated painting source and skips a colour that is already in
 * force. combine returns the state that the next call compares against.
 */
package app.ui;

import java.awt.Color;

/**
 * Emits setColor calls; a colour equal to the one in force is left out.
 */
public class SetColorHandler extends SizedProcessor {

    public String describe(ZoomState state) {
        ColorHolder holder = (ColorHolder) state;
        return "\t\t" + holder.getGraphicsName() + ".setColor(" + colorCode(holder.getColor()) + ");\n";
    }

    static String colorCode(Color c) {
        // Opaque red gives new Color(255,0,0,255); the alpha is always written.
        return "new Color(" + c.getRed() + "," + c.getGreen() + "," + c.getBlue() + "," + c.getAlpha() + ")";
    }

    public ZoomState combine(ZoomState state, ZoomState previous, MethodSourceBuilder builder) {
        if (state.equals(previous)) {
            RendererCodeGenerator.eliminatedCount++;
            return previous;
        }
        builder.appendLine(describe(state));
        return state;
    }
}
