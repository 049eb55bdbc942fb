/*
 * Shape element for the "ActionState" model type; copyElement creates a new instance and fills it
 * from this one through copyTo.
 */
package app.ui;

public class ActionStateElement2 extends ShapeElement {
    public ActionStateElement2() {
        super("ActionState");
    }

    /**
     * Returns a copy of this object.
     */
    public DiagramElement5 copyElement() {
        ActionStateElement2 shape = new ActionStateElement2();
        copyTo(shape);
        return shape;
    }
}
