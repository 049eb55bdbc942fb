/*
 * On each added element, passes it with this listener to the visitor set by setVisitor; without a
 * visitor, additions are ignored.
 */
package app.ui;

public class DiagramChangeListener2 extends ColorHolder implements DiagramChangeListener {
    private ElementVisitor2 handler;

    public void setVisitor(ElementVisitor2 handler) {
        this.handler = handler;
    }

    public void onElementAdded(RenderTarget c) {
        if (handler != null) {
            handler.visit(c, this);
        }
    }
}
