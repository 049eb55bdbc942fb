/*
 * Exposes, through a selection field, the selected element and the owner diagram of a wrapped
 * view. Both getters return null while no selection is set, and the two notification hooks have
 * empty bodies.
 */
package app.ui;

public class AbstractConnector
	extends ComponentWrapper
{
	private ModelSelection selection;

	protected final ModelElement5 getFromState()
	{
    if(selection!=null) return selection.getSelectedElement();
    else return null;
  }

	public void onAdded(ShapeElement element1, ShapeElement element2)
	{
	}

	public void onChanged(ModelElement5 oldState, ModelElement5 newState)
	{
	}

	public final ShapeElement getFromElement()
	{
		if (selection!=null) return selection.getOwnerDiagram();
		else return null;
	}

	public AbstractConnector(ModelElementView view)
	{
		super(view);
	}
}
