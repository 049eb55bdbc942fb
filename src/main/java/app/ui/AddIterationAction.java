/*
 * Captures the view's last index in prepare, so perform later updates that diagram item with a new
 * DelegatingNodeList.
 */
package app.ui;

public class AddIterationAction extends CommandAction
{
	public void prepare()
	{
		setPendingIndex( getView().getLastIndex() );
	}
	
	public void perform()
	{
		getDiagram().updateItem(getPendingIndex(), new DelegatingNodeList(), 75 );
	}

	public AddIterationAction( EditableTable diagram, ContextMenu4 view )
	{
		super( diagram, view );
	}
}
