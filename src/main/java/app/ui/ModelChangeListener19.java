package app.ui;

/**
 * Interface to be implemented by any class that wants to be notified of changes to the diagram model.
 */
public interface ModelChangeListener19
{
    /**
     * Called when a model element is replaced by another one.
     * 
     * @param old
     *            the old element
     * @param newElement
     *            the new element
     */
    void handleRename(ModelElement5 old, ModelElement5 newElement);

    /**
     * Called when a diagram shape element has changed.
     * 
     * @param e
     *            the changed element
     */
    void handleCreated(DiagramElement5 e);

    /**
     * Called when a diagram element changes type.
     * 
     * @param typedElement
     *            the element that has changed its type
     */
    void handleRemoval(TypedElement typedElement);

    /**
     * Called when the name of a diagram element changes.
     * 
     * @param de
     *            the element
     * @param name
     *            the new name
     */
    void handleNameChange(DiagramElement5 de,String name);
    /**
     * Called when a selection in the diagram has changed.
     * 
     * @param diagram
     *            the model which has changed
     * @param info
     *            the selection information
     */
    void handleEvent(DiagramElement5 diagram, ElementSelectionListener2 info);

    /**
     * Called when a shape is added to a diagram.
     * 
     * @param diagram
     *            the model which has changed
     * @param child
     *            the added shape
     */
    void handleDetach(DiagramElement5 diagram, ShapeElement child);
    
    /**
     * Called when a shape is removed from a diagram.
     * 
     * @param diagram
     *            the model which has changed
     * @param child
     *            the removed shape
     */
    void handleAttach(DiagramElement5 diagram, ShapeElement child);

    /**
     * Called before a shape element is disposed of.
     * 
     * @param e
     *            the element to be disposed of
     */
    void handleDeleted(DiagramElement5 e);

    
}
