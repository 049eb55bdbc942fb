/*
 * Extends ModelChangeAdapter3 and hands each forwarded callback, with its arguments unchanged, to
 * the one ElementFigure fixed at construction.
 */
package app.ui;

/**
 * Forwards removal, name, controller and rename events to the owning figure. Deleted, created,
 * attach and detach events are ignored.
 */
class ForwardingListener4 extends ModelChangeAdapter3
{
	
	ForwardingListener4(ElementFigure _owner)
	{
		super();
		target = _owner;
	}
	private final ElementFigure target;

	
	public void handleRemoval(TypedElement me)
	{
		// A removal reaches the figure through its layout handler, which gets the removed element.
		target.onLayout(me);		
    }
	
	public void handleDeleted(DiagramElement5 link)
	{
		
	}

	public void handleNameChange(DiagramElement5 link, String newName)
	{
		// The new name is passed as the changed property value.
		target.onViewPropertyChange(link,newName);
	}
	
	public void handleCreated(DiagramElement5 link)
	{
		
	}

	public void handleAttach(DiagramElement5 parent, ShapeElement child)
	{
		
	}

	public void handleEvent(DiagramElement5 link, ElementSelectionListener2 change)
	{
		target.handleListenerChange(link,change);
		
	}	
	
	public void handleRename(ModelElement5 me, ModelElement5 old)
	{
		// The new element comes first and the old one second, the order rebindModel expects.
		target.rebindModel(me,old);
		
	}
	
	public void handleDetach(DiagramElement5 parent, ShapeElement child)
	{
		
	}	
}
