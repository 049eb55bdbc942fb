/*
 * Supplies a new FreehandDiagram on each create call.
 */
package app.ui;

public class ToolFactory2 extends ViewFactory3
{
	public AbstractDiagram create()
	{
		return new FreehandDiagram();
	}
}
