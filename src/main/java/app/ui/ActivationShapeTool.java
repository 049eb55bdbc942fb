/*
 * Builds an element shown as a rectangle that cannot be moved, edited or selected, and chooses its
 * view by canvas type: a DiagramCanvas gets a DiagramElement, and any other canvas gets the
 * superclass view.
 */
package app.ui;

import java.awt.Dimension;

public class ActivationShapeTool extends ClassLookupElement
{
	static Class classCache;

	public ActivationShapeTool()
	{
		super("activationShape");
		setRenderer(new RectangleRenderer());
		setMaxDepth(7);
		setMinimumSize(new Dimension(9, 28));
		// The Class is looked up once and cached in the static field; if the class is missing,
		// classForName throws NoClassDefFoundError.
		setDescription((classCache == null ? (classCache = classForName("v.C00864")) : classCache).getName());
		setMovable(false);
		editable = false;
		selectable = false;
		this.setLayout((EmptyMarker) null);
	}
	
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	@Override public DiagramShape createView(DiagramCanvas6 diagram)
	{
		if(diagram instanceof DiagramCanvas)
		{
			DiagramCanvas theDiagram = (DiagramCanvas)diagram;
			return new DiagramElement(theDiagram, this);
		}
		return super.createView(diagram) ;
	}
}
