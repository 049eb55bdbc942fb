/*
 * A sequence-diagram activation collection that carries an extra object id. getStringProperty
 * serves the id under the sequenceObjectId key and passes every other label to the superclass.
 * setObjectId notifies change listeners, whereas copyElement sets the copy's id directly.
 */
package app.ui;

public class SequenceObject extends ActivationCollection {
    /**
     * Constant <code>SEQUENCE_OBJECT_ID_KEY="sequenceObjectId"</code>
     */
    public static final String SEQUENCE_OBJECT_ID_KEY = "sequenceObjectId";

    /**
     * <p>Setter for the field <code>objectId</code>.</p>
     *
     * @param objectId a {@link java.lang.String} object.
     */
    public void setObjectId(String objectId) {
        this.objectId = objectId;
        notifyChanged();
    }

    private String objectId;

    /**
     * <p>copyElement.</p>
     *
     * @return a {@link app.ui.DiagramElement5} object.
     */
    public DiagramElement5 copyElement() {
        SequenceObject copy = new SequenceObject();
        copyInto(copy);
        // Assigned to the field rather than through setObjectId, so the copy sends no change
        // notification; the String reference is shared.
        copy.objectId = objectId;
        return copy;
    }

    /**
     * <p>Getter for the field <code>objectId</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getObjectId() {
        return objectId;
    }

    /**
     * <p>Constructor for SequenceObject.</p>
     */
    public SequenceObject() {
        super("SequenceConcurrent");
    }

    /** {@inheritDoc} */
    public String getStringProperty(String label) {
        String retVal = null;
        // A null label returns null without asking the superclass.
        if (label != null) {
            if (SEQUENCE_OBJECT_ID_KEY.equals(label)) {
                retVal = getObjectId();
            } else {
                retVal = super.getStringProperty(label);
            }
        }
        return retVal;
    }
}
