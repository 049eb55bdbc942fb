/*
 * Rectangle bounds that, as a diagram change listener, pass each added target and itself to an
 * optional visitor.
 */
package app.ui;

public class EventForwarder4 extends RectangleBounds implements DiagramChangeListener {
    private ElementVisitor2 listener;

    public void setVisitor(ElementVisitor2 visitor) {
        listener = visitor;
    }

    public EventForwarder4() {}

    public void onElementAdded(RenderTarget target) {
        // With no visitor set, added targets are ignored.
        if (listener != null) {
            listener.visit(target, this);
        }
    }
}
