/*
 * Specification dialog for a diagram that only passes the diagram up to
 * DiagramSpecificationDialog.
 */
package app.ui;

public class ToolAdapter extends DiagramSpecificationDialog
{
	public ToolAdapter(AbstractDiagram d)
	{
		super(d);
	}
}
