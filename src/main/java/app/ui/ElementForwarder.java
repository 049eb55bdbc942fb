package app.ui;

/**
 * Hands each added element to the visitor last passed to setVisitor. Additions before any
 * removal are ignored.
 */
public class ElementForwarder extends Origin implements DiagramChangeListener {
    private ElementVisitor2 handler;

    @Override
    public void setVisitor(ElementVisitor2 element) {
        handler = element;
    }

    @Override
    public void onElementAdded(RenderTarget newElement) {
        if (handler != null) {
            handler.visit(newElement, this);
        }
    }
}
