/*
 * Shape element named Label; copyElement makes a new label and copies this one's state into it
 * with copyTo.
 */
package app.ui;

public class LabelElement extends ShapeElement {
    public LabelElement() {
        super("Label");
    }

    public DiagramElement5 copyElement() {
        LabelElement copy = new LabelElement();
        copyTo(copy);

        return copy;
    }
}
