/*
 * Shape for a SubmachineState element; copyElement makes a new instance and has copyTo fill it
 * from this one.
 */
package app.ui;

public class SubmachineStateShape extends ShapeElement {
    public SubmachineStateShape() {
        super("SubmachineState");
    }

    public DiagramElement5 copyElement() {
        SubmachineStateShape copy = new SubmachineStateShape();
        this.copyTo(copy);
        return copy;
    }
}
