package app.ui;

/**
 * Painter that turns on XOR mode when painting a shape.
 *
 */
public class XorModePainter extends ElementVisitor2 {
    public void visit(RenderTarget context, ZoomState z) {
        ColoredItem state = (ColoredItem) z;
        // The layer's graphics stays in XOR mode after this call.
        context.getGraphics(state.getName()).setXORMode(state.getColor());
    }
}
