/*
 * Writes a setTransform statement into generated painting source unless the transform equals the
 * one already in force. Each skipped statement is counted in
 * RendererCodeGenerator.eliminatedCount.
 */
package app.ui;

import java.awt.geom.AffineTransform;

/**
 * Emits setTransform calls; a transform equal to the one in force is left out.
 */
public class SetTransformHandler extends SizedProcessor {

    public String describe(ZoomState state) {
        TransformHolder holder = (TransformHolder) state;
        return "\t\t" + holder.getGraphicsName() + ".setTransform(" + transformCode(holder.getTransform()) + ");\n";
    }

    /**
     * The matrix in AffineTransform's constructor order m00, m10, m01, m11, m02, m12, with the
     * translation scaled like the other coordinates.
     */
    static String transformCode(AffineTransform t) {
        // A translation of 10, 20 with no scale or shear gives new
        // AffineTransform(1.0,0.0,0.0,1.0,10.0*getWidth()/pw,20.0*getHeight()/ph).
        return "new AffineTransform(" + t.getScaleX() + "," + t.getShearY() + "," + t.getShearX() + ","
                + t.getScaleY() + "," + t.getTranslateX() + "*getWidth()/pw," + t.getTranslateY() + "*getHeight()/ph)";
    }

    public ZoomState combine(ZoomState state, ZoomState previous, MethodSourceBuilder builder) {
        if (state.equals(previous)) {
            RendererCodeGenerator.eliminatedCount++;
            // Returning previous keeps the last emitted state as the one in force.
            return previous;
        }
        builder.appendLine(describe(state));
        return state;
    }
}
