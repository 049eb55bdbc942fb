/*
 * Sequence editor that only stores an owner settings object and a target UI model, each null until
 * set; update does nothing.
 */
package app.ui;

public class ModelBinding extends SequenceEditor {
    private CollaborationDiagramSettings owner = null;
    private SequenceDiagramUIModel targetRef = null;

    public void setTargetRef(SequenceDiagramUIModel targetRef) {
        this.targetRef = targetRef;
    }

    public void setOwner(CollaborationDiagramSettings owner) {
        this.owner = owner;
    }

    public SequenceDiagramUIModel getTargetRef() {
        return this.targetRef;
    }

    public void update() {
    }

    public CollaborationDiagramSettings getOwner() {
        return this.owner;
    }
}
