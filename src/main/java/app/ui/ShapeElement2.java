/*
 * Shape view that accepts an element only when that element is one of the shapes it is nested in,
 * found by walking container links upward. initContent also installs shapeName2 as the renderer of
 * the owning diagram, so the name should be set before initContent runs. The tooltip is always
 * "Shape".
 */
package app.ui;

import java.awt.event.MouseEvent;

/**
 * Shape view that accepts only elements it is nested within.
 */
public class ShapeElement2 extends ShapeView {

    private String shapeName2;

    public void setShapeName2(String shapeName2) {
        this.shapeName2 = shapeName2;
    }

    public boolean acceptsElement(DiagramElement3 el) {
        return (hasAncestor(this, el));
    }

    public void initContent() {
        // The owning diagram must be a GraphicShape, or this cast throws ClassCastException.
        super.initContent();
        ((GraphicShape) this.getOwnerDiagram()).setRenderer(shapeName2);

    }

    public void addChild2(DiagramShape shape) {
        super.addChild2(shape);
    }

    // walks up the chain of containing shapes looking for the given element
    private boolean hasAncestor(DiagramShape shape, DiagramElement3 activity) {
        // For a shape nested in A, which is nested in B, the search for B first compares A, then
        // recurses into A and finds B. Reaching a null container ends the search with false.
        if (shape == null) {
            return false;
        }
        if (shape.getContainerShape() == activity) {
            return true;
        }
        return (hasAncestor(shape.getContainerShape(), activity));
    }


    public void reset6() {
    }

    public String getToolTipText(MouseEvent event) {
        return "Shape";
    }


    public ShapeElement2(DiagramCanvas owner,
                         GraphicShapeNode node) {
        super(owner, node);
    }
}
