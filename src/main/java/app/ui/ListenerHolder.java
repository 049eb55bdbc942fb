/*
 * Passes each element-added notification to the current visitor together with this holder; while
 * no visitor is set, notifications are dropped.
 */
package app.ui;

public class ListenerHolder extends ShapeStyle implements DiagramChangeListener {
    private ElementVisitor2 listener;

    public void setVisitor(ElementVisitor2 listener) {
        this.listener = listener;
    }

    public void onElementAdded(RenderTarget target) {
        if (listener != null)
            listener.visit(target, this);
    }
}
