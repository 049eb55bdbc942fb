/*
 * Ignores the count, attempt and direction arguments and stretches the shape's panel bounds to
 * cover the whole diagram from its origin.
 */
package app.ui;

public class FillLayout extends OverlapResolver
{
	/*Adjust size to the enclosed area */
	public  void avoidOverlap(DiagramShape shape,  int items2, int attempt,  boolean horizontal)
	{
	    shape.getPanelBounds().setBounds(0,0,shape.getDiagram().getWidth(),
		                                        shape.getDiagram().getHeight());
	}
}
