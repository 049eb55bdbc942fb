package app.ui;

/**
 * Emits transform calls, which concatenate onto the transform in force.
 */
public class TransformHandler extends SizedProcessor {

    public String describe(ZoomState state) {
        TransformHolder2 holder = (TransformHolder2) state;
        return "\t\t" + holder.getGraphicsName() + ".transform(" + SetTransformHandler.transformCode(holder.getTransform()) + ");\n";
    }

    public ZoomState combine(ZoomState state, ZoomState previous, MethodSourceBuilder builder) {
        builder.appendLine(describe(state));
        return state;
    }
}
