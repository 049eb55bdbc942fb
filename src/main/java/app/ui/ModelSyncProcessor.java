/*
 * Holds the state of one sequence-actor-to-collaboration-actor conversion. Setters fill in the
 * source actor, the created element and the rule as the conversion proceeds. The name is derived
 * from the created element and the type from the actor.
 */
package app.ui;

/**
 * Base of the conversion step that turns a sequence diagram actor into a collaboration diagram
 * actor: it holds the sequence actor, the collaboration actor created for it and the rule that
 * records the pair. getName7 and getType return null while the created element or the actor is
 * unset.
 */
public abstract class ModelSyncProcessor extends ContainedNode {

    private ObjectActor actor;
    private SourceElement element;
    private SequenceActorToCollaborationActorRule rule;

    /**
     * Reads the created collaboration element, so it stays null until setCreatedElement has been
     * called.
     */
    public String getName7() {
        return element != null ? element.getName() : null;
    }

    /**
     * The type is the sequence actor's name.
     */
    public String getType() {
        return actor != null ? actor.getName() : null;
    }

    /**
     * Returns the inherited target unchanged.
     */
    public LicenseDescriptorBase getSourceModel() {
        return getTarget();
    }

    public ObjectActor getActor() {
        return actor;
    }

    public void setActor(ObjectActor actor) {
        this.actor = actor;
    }

    public SourceElement getElement() {
        return element;
    }

    /**
     * Fills the same field that getElement returns.
     */
    public void setCreatedElement(SourceElement element) {
        this.element = element;
    }

    public void registerRule(SequenceActorToCollaborationActorRule rule) {
        this.rule = rule;
    }

    public SequenceActorToCollaborationActorRule getRule() {
        return rule;
    }
}
