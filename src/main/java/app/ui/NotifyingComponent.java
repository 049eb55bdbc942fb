/*
 * Diagram listener that passes each added render target, along with itself, to the visitor from
 * setVisitor; events arriving before a visitor is set are ignored.
 */
package app.ui;

public class NotifyingComponent extends GradientPaint2 implements DiagramChangeListener {
    private ElementVisitor2 listener;

    public void setVisitor(ElementVisitor2 listener) {
        this.listener = listener;
    }

    public void onElementAdded(RenderTarget rt) {
        if (listener != null) {
            listener.visit(rt, this);
        }
    }
}
