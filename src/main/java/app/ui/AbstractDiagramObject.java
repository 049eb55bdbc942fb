package app.ui;

/**
 * Holds a specification, a related diagram and an owner element.
 *
 * @see OwnedNode
 */
public abstract class AbstractDiagramObject extends OwnedNode {

    /**
     * All three links start null and are stored by their setters exactly as given, null included.
     * getName7 and getType return null while their link is unset.
     */
    private CollaborationObjectElement specification = null;

    private DestructibleElement diagram = null;

    private ObjectToSequenceElement owner = null;

    public AbstractDiagramObject() {

    }

    public CollaborationObjectElement getSpecification()
    {
        return this.specification;
    }

    /**
     * @return the name of the related diagram, or null if none is set
     */
    public String getName7()
    {
        String name = null;
        if (this.diagram != null)
            name = this.diagram.getName ();
        return name;
    }

    public DestructibleElement getDiagram() {
        return this.diagram;
    }

    public void setDiagram(DestructibleElement value) {
        this.diagram = value;
    }

    public void setSpecification(CollaborationObjectElement value) {
        this.specification = value;
    }

    /**
     * Nothing ties the owner to the specification or the diagram.
     */
    public void setOwnerElement(ObjectToSequenceElement value)
    {
        this.owner = value;
    }

    public ObjectToSequenceElement getOwnerElement()
    {
        return this.owner;
    }

    /**
     * @return the name of the specification, or null if none is set
     */
    public String getType()
    {
        String name = null;
        if (this.specification != null)
            name = this.specification.getName ();

        return name;
    }
}
