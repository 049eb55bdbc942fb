/*
 * Returns a new SequenceDiagramUIModel on each call to create.
 */
package app.ui;

public class DefaultCreator extends ViewFactory3
{
	public AbstractDiagram create()
	{
		return new SequenceDiagramUIModel();
	}
}
