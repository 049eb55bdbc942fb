package app.ui;

/**
 * Receives notifications about changes to diagram elements and links.
 */
public interface ElementEventListener {
    /**
     * Unlike most callbacks here, this one receives a single link rather than an array.
     */
    public void linkChanged(DiagramElement5 link);

    /**
     * Event that triggers on element hide.
     *
     * @param hiddenElements Elements that were hidden.
     */
    public void elementsHidden(ModelElement5[] hiddenElements);

    /**
     * Event that triggers on element removal from diagram.
     *
     * @param deletedElements Elements deleted from diagram.
     */
    public void elementsDeleted(ModelElement5[] deletedElements);

    /**
     * Event that triggers on element move.
     *
     * @param movedElements elements that were moved.
     */
    public void elementsMoved(ModelElement5[] movedElements);

    /**
     * Event that triggers on link removal from diagram.
     *
     * @param links Array of links removed from the diagram.
     */
    public void linksRemoved(DiagramElement5[] links);

    /**
     * Event that triggers on element selection.
     *
     * @param selectedElements Selected elements.
     */
    public void elementsSelected(ModelElement5[] selectedElements);

    /**
     * Receives the whole changed diagram rather than individual elements.
     */
    public void diagramChanged(Project2 updatedDiagram);

    /**
     * Event that triggers on element rename.
     *
     * @param renamedElements Renamed elements.
     */
    public void elementsRenamed(ModelElement5[] renamedElements);

    /**
     * Event that triggers on element creation.
     *
     * @param createdElements Newly created elements.
     */
    public void elementsCreated(ModelElement5[] createdElements);
}
