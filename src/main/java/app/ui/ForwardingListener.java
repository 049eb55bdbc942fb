/*
 * Adapts model change callbacks onto one ShapeView fixed at construction; each forwarded callback
 * becomes a single call on that view with the same arguments.
 */
package app.ui;

/**
 * Forwards name, event, rename and removal notifications to the ShapeView. Create, delete, attach
 * and detach are ignored.
 */
class ForwardingListener extends ModelChangeAdapter3 {

    public void handleNameChange(DiagramElement5 diagramelement, String s) {
        owner.applyProperty(diagramelement, s);
    }

    public void handleCreated(DiagramElement5 diagramelement) {
    }

    public void handleDeleted(DiagramElement5 diagramelement) {
    }

    public void handleAttach(DiagramElement5 parent, ShapeElement child) {
    }

    public void handleDetach(DiagramElement5 element, ShapeElement child) {
    }

    public void handleEvent(DiagramElement5 element, ElementSelectionListener2 event) {
        owner.applyFromParent(element, event);
    }

    ForwardingListener(ShapeView view) {
        owner = view;
    }

    public void handleRename(ModelElement5 oldElement, ModelElement5 newElement)
	{ 
		// Passes the old element first and the new one second, in the order received.
		owner.onElementChanged( oldElement, newElement );
	}

    public void handleRemoval(TypedElement element)
	{ 
		owner.onLayoutChanged( element );
	}

    /**
     * Final and set only by the package-private constructor, so every forwarded callback reaches
     * the same view.
     */
    private final ShapeView owner;

}
