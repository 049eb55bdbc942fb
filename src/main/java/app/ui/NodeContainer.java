/*
 * Keeps one conversion step's state in plain fields that setters fill during the run. These are
 * the action state item, the chosen collaboration diagram, the model node record, the created
 * sequence diagram and note, and a table of activations keyed by lifeline. getType and getName7
 * derive ids from the diagram settings and the note, and return null until those are set.
 */
package app.ui;

import java.util.Hashtable;

/**
 * The collaboration diagram step of the activity scenario to sequence diagram conversion
 * ("CollaborationDiagramToSequenceDiagram" of SequenceFigFactory). It reads the collaboration
 * diagram chosen for an action state and keeps what its run produced: the record kept under the
 * action state's record, the sequence diagram, the note standing for the collaboration and the
 * activations made on each lifeline. The actor, object and message steps reach it as their owner.
 */
public abstract class NodeContainer extends CompositeElement {

    private AbstractUseCaseItem item = null;

    private CollaborationDiagramSettings settings = null;

    private ModelNode4 modelNode = null;

    private SequenceDiagramUIModel diagram = null;

    private NoteAnnotation note = null;

    /**
     * Holds one activation per lifeline; registering again for the same lifeline replaces the
     * earlier entry.
     */
    private Hashtable activations = new Hashtable();

    /**
     * The id of the collaboration diagram, by which the step is found among the run items.
     */
    public String getType() {
        if (settings != null)
            return settings.getId();
        return null;
    }

    /**
     * The id of the note made for the collaboration, or null before the run.
     */
    public String getName7() {
        if (note != null)
            return note.getId();
        return null;
    }

    public void setActionStateFig(AbstractUseCaseItem item) {
        this.item = item;
    }

    public AbstractUseCaseItem getItem() {
        return item;
    }

    public void setSource(CollaborationDiagramSettings settings) {
        this.settings = settings;
    }

    public CollaborationDiagramSettings getSettings() {
        return settings;
    }

    /**
     * Keeps only the last node given; each call replaces the previous one.
     */
    public void addTransform(ModelNode4 node) {
        this.modelNode = node;
    }

    public ModelNode4 getModelNode() {
        return modelNode;
    }

    /**
     * Keeps the sequence diagram that the run created, for getDiagram to return afterwards.
     */
    public void refreshDetail(SequenceDiagramUIModel diagram) {
        this.diagram = diagram;
    }

    public SequenceDiagramUIModel getDiagram() {
        return diagram;
    }

    public void attachNote(NoteAnnotation note) {
        this.note = note;
    }

    public NoteAnnotation getNote() {
        return note;
    }

    /**
     * The activation made for the lifeline during this step, or null.
     */
    public TreeNode9 findActivation(DestructibleElement lifeline) {
        // Uses a Hashtable lookup, so lifeline must not be null; a lifeline that was never
        // registered gives null.
        return (TreeNode9) activations.get(lifeline);
    }

    /**
     * Hashtable rejects null keys and values, so both arguments must be set.
     */
    public void registerActivation(DestructibleElement lifeline, TreeNode9 activation) {
        activations.put(lifeline, activation);
    }
}
