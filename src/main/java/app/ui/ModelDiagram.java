/*
 * Diagram element of type "Model" whose copy is a fresh instance filled by copyTo.
 */
package app.ui;

public class ModelDiagram extends ShapeElement
{
	public ModelDiagram()
	{
		super("Model");
	}

	public DiagramElement5 copyElement()
	{
		ModelDiagram diagram = new ModelDiagram();
		copyTo(diagram);
		return diagram;
	}
}
