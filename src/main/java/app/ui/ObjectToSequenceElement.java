/*
 * Model node that reports a fixed kind string and can be built empty or from another node.
 */
package app.ui;

public class ObjectToSequenceElement extends ModelNode4 {
    public ObjectToSequenceElement() {
    }

    public String getKind() {
        return "CollaborationObjectToSequenceObject";
    }

    public ObjectToSequenceElement(ModelNode4 source) {
        super(source);
    }
}
