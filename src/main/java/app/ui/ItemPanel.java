/*
 * A shape view built only by passing its canvas and SVG element to ShapeView.
 */
package app.ui;

public class ItemPanel extends ShapeView
{
	
	public ItemPanel(DiagramCanvas diagram, SvgShapeElement element)
	{
		super(diagram, element);
	}
}
