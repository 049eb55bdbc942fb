/*
 * Creates the collaboration diagram actor shape and makes copies of it.
 */
package app.ui;

/**
 * The actor shape of a collaboration diagram.
 */
public class SourceElement extends ShapeElement {

    public SourceElement() {
        // Passes CollaborationActor to ShapeElement.
        super("CollaborationActor");
    }

    /**
     * New SourceElement carrying this element's state, copied via copyTo.
     */
    public DiagramElement5 copyElement() {
        // copyTo fills the new instance, so the copy has this element's state but is a separate
        // object.
        SourceElement e = new SourceElement();
        copyTo(e);
        return e;
    }
}
