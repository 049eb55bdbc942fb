/*
 * Shape element of type SubActivity; copyElement builds a fresh instance and lets copyTo fill in
 * this element's state.
 */
package app.ui;

public class SubActivity extends ShapeElement {

    public SubActivity() {
        super("SubActivity");
    }

    public DiagramElement5 copyElement() {
        SubActivity copy = new SubActivity();
        copyTo(copy);

        return (copy);
    }
}
