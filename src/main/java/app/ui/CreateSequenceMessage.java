/*
 * Its element type is SequenceCreateMessage, and copies keep the created object's id.
 */
package app.ui;

/**
 * Sequence message that creates the object it points at; it remembers the id of that object.
 */
public class CreateSequenceMessage extends ActivationLink {
    private String sequenceObjectId;

    public CreateSequenceMessage() {
        super("SequenceCreateMessage");
    }

    public String getSequenceObjectId() {
        return sequenceObjectId;
    }

    public void setSequenceObjectId(String id) {
        sequenceObjectId = id;
    }

    public DiagramElement5 copyElement() {
        CreateSequenceMessage copy = new CreateSequenceMessage();
        copyStateTo(copy);
        // copyStateTo copies only the inherited state; without this line the copy's id would stay
        // null and it would point at no object.
        copy.setSequenceObjectId(getSequenceObjectId());
        return copy;
    }
}
