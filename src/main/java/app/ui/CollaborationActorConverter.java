/*
 * A ModelNode4 subclass whose only behavior is a fixed kind string; both constructors delegate to
 * the superclass.
 */
package app.ui;

public class CollaborationActorConverter extends ModelNode4 {

    public String getKind() {
        return "CollaborationActorToSequenceActor";
    }

    public CollaborationActorConverter() {
    }

    public CollaborationActorConverter(ModelNode4 context) {
        super(context);
    }
}
