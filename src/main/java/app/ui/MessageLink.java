package app.ui;

/**
 * Connects an operation of a use case with a message on a sequence diagram.
 *
 */
public abstract class MessageLink extends DiagramAwareElement {
    public void setTarget(OperationImpl aTarget) {
        target6 = aTarget;
    }

    /**
     * Kept as given, including null.
     */
    public void setSource(FlowToSequenceMessage source) {
        this.source = source;
    }

    /** 
     * store reference to element on sequence diagram
     */
    private SequenceMessageElement link = null;

    /** 
     * store source reference from diagram
     */
    private FlowToSequenceMessage source = null;

    /** 
     * store operation reference from useCase
     */
    private OperationImpl target6 = null;

    public MessageLink() {
        link = null;
    }

    public void setLink(SequenceMessageElement aLink) {
        link = aLink;
    }

    /** 
     * GetName is a wrapper function used for order to get name attribute
     * from SequenceMessageElement Object
     */
    public String getName7() {
        // Returns null until a sequence message link is set.
        if (link != null)
            return link.getName();
        return null;
    }

    /** 
     * Return operation type string
     */
    public String getType() {
        // Returns the operation's name, or null while no target is set.
        if (target6 != null)
            return target6.getName();
        return null;
    }

    public FlowToSequenceMessage getSource() {
        return source;
    }

    public SequenceMessageElement getLink() {
        return link;
    }

    public OperationImpl getTarget6() {
        return target6;
    }

}
