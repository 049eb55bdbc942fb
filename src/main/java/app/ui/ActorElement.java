/*
 * Diagram shape element for an actor: the constructor passes the type name "Actor" to
 * ShapeElement, and copyElement builds a new ActorElement and has copyTo fill in this element's
 * state.
 */
package app.ui;

public class ActorElement extends ShapeElement {

    public ActorElement() {
        super("Actor");
    }

    public DiagramElement5 copyElement() {
        ActorElement e = new ActorElement();
        // copyTo fills in the fresh instance, so the copy keeps its own runtime type with this
        // element's state.
        copyTo(e);
        return e;
    }
}
