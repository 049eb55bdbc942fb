/*
 * Sets up a shape type in its constructor with a rectangle renderer, a minimum size one activation
 * wide by one node high, and ConstructorAdapter's class name as description, then picks the view
 * class by canvas type.
 */
package app.ui;

import java.awt.Dimension;

/**
 * Tool of the sequence diagram's concurrent box: a rectangle on a lifeline that holds activations.
 */
public class ConcurrentSequenceTool extends ClassLookupElement
{
	public ConcurrentSequenceTool()
	{
		super("SequenceConcurrent");
		setRenderer(new RectangleRenderer());
		setMinimumSize(new Dimension(DiagramConstants.ACTIVATION_WIDTH, DiagramConstants.NODE_HEIGHT));
		setDescription(ConstructorAdapter.class.getName());
	}

	/**
	 * Only a DiagramCanvas gets a ContainerPanel; other canvases use the superclass view.
	 */
	@Override public DiagramShape createView(DiagramCanvas6 diagram)
	{
		if(diagram instanceof DiagramCanvas)
			return new ContainerPanel((DiagramCanvas)diagram, this);
		return super.createView(diagram);
	}
}
