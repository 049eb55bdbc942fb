/*
 * A ShapeView that only passes its canvas and diagram to the superclass constructor.
 */
package app.ui;

public class DiagramEditor extends ShapeView
{
	public DiagramEditor(DiagramCanvas canvas, CollaborationElementType diagram)
	{
		super(canvas, diagram);
	}
}
