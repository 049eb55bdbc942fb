/*
 * Records where a shape view sits when built: its container, its owner diagram and that diagram's
 * model element. applyChanges later puts the view back into that recorded state, and unbind drops
 * the record so that applyChanges does nothing.
 */
package app.ui;

class ElementBinder {
    private ModelElement5 savedOwner;
    private ShapeElement savedContainer;
    private DiagramElement3 savedLink;
    private final Undoable owner;
    private ShapeView element;

    private void bindElement( ShapeView element ) {
        this.element = element;

        // A null element leaves every saved field null, so a later applyChanges returns without
        // effect.
        if (element != null) {
            savedLink = element.getContainer();
            savedContainer = element.getOwnerDiagram();

            if (savedContainer != null) {
                savedOwner = savedContainer.getModelElement();
            }
        }
    }

    public ElementBinder( Undoable owner, ShapeView element ) {
        this.owner = owner;
        bindElement(element);
    }

    protected void unbind() {
        element = null;
        savedLink = null;
        savedContainer = null;
        savedOwner = null;
    }

    protected void applyChanges() {
        if (this.element != null) {
            ShapeView childElement = this.element;

            // With a saved container, the view is added to it and its z-order is updated. With
            // none, the view is removed from whatever container it now has, so it ends up
            // detached.
            if (savedLink != null) {
                if (savedLink instanceof DiagramShape) {
                    ((DiagramShape) savedLink).addChild2(childElement);
                } else if (savedLink instanceof Connector) {
                    ((Connector) savedLink).addChildShape( childElement );
                }

                this.element.updateZOrder();
            } else if (this.element.getContainer() != null) {
                DiagramElement3 link = this.element.getContainer();

                if (link instanceof DiagramShape) {
                    ((DiagramShape) link).removeChild2(childElement);
                } else if (link instanceof Connector) {
                    ((Connector) link).removeChildShape(
                            childElement);
                }
            }

            ShapeElement element = childElement.getOwnerDiagram();

            // The saved model element is restored only when the view's owner diagram now holds a
            // different one; links are then refreshed to match.
            if (element != null && element.getModelElement() != savedOwner) {
                // An owner without a parent is first added to the project's model repository, then
                // set back on the diagram.
                if (savedOwner != null && savedOwner.getParent() == null) {
                    element.getDiagram()
                                       .getOwner().getProject()
                                       .getCurrentView()
                                       .addElement(savedOwner);
                }

                element.setModelElementValue( savedOwner );
                childElement.refreshLinks();
            }
        }
    }
}
