/*
 * Holds one step's inputs and outputs as four plain fields with setters and getters. getType and
 * getName7 derive ids from the action state and from the sequence diagram, and return null until
 * those objects are set. Subclasses add the rest of the behaviour on top of CompositeElement.
 */
package app.ui;

/**
 * The action state step of the activity scenario to sequence diagram conversion
 * ("ActionStateToSequenceDiagram" of SequenceFigFactory). It reads an action state and the
 * collaboration diagram chosen for it, and keeps the record it wrote and the sequence diagram.
 * Its children are the steps that follow it in the scenario.
 */
public abstract class AbstractUseCaseItem extends CompositeElement {

    /**
     * Read by getType. It stays null until setActionState is called, so getType returns null for a
     * step that has no action state yet.
     */
    private ActionStateElement2 actionState = null;

    private CollaborationDiagramSettings collaboration = null;

    private ModelNode4 style = null;

    /**
     * Set after the run. getName7 reads its id, so getName7 returns null until setDetail receives
     * a non-null diagram.
     */
    private SequenceDiagramUIModel detail = null;

    /**
     * The id of the action state, by which the step is found among the run items.
     */
    public String getType() {
        if (actionState != null)
            return actionState.getId();
        return null;
    }

    /**
     * The id of the sequence diagram, or null before the run.
     */
    public String getName7() {
        if (detail != null)
            return detail.getId();
        return null;
    }

    public void setActionState(ActionStateElement2 actionState) {
        this.actionState = actionState;
    }

    public ActionStateElement2 getDiagramElement() {
        return actionState;
    }

    public void setCollaboration(CollaborationDiagramSettings collaboration) {
        this.collaboration = collaboration;
    }

    public CollaborationDiagramSettings getDiagram() {
        return collaboration;
    }

    public void setStyle(ModelNode4 style) {
        this.style = style;
    }

    public ModelNode4 getStyle() {
        return style;
    }

    public void setDetail(SequenceDiagramUIModel detail) {
        this.detail = detail;
    }

    public SequenceDiagramUIModel getDetail() {
        return detail;
    }
}
