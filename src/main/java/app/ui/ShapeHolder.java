/*
 * When added to a render target, passes the target and itself to its visitor; without a visitor
 * nothing happens.
 */
package app.ui;

public class ShapeHolder extends EllipseShapeHolder implements DiagramChangeListener {

    private ElementVisitor2 converter;


    public void setVisitor(ElementVisitor2 visitor) {
        converter = visitor;
    }


    public void onElementAdded(RenderTarget target) {
        if (converter != null) {
            converter.visit(target, this);
        }
    }
}
