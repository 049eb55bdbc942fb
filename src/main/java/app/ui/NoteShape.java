/*
 * A tool for note shapes with a tab outline, a minimum size of 80 by 40, maximum depth 6, and
 * hidden by default. Its class name and description are set to the names of two classes loaded by
 * reflection. createView adds the label view to each created view after clearing its preferred
 * size.
 */
package app.ui;

import java.awt.Dimension;

/**
 * The tool for note shapes.
 *
 */
public class NoteShape extends ClassLookupElement
{
	/**
	 * Static caches, so Class.forName runs only on the first construction.
	 */
	static Class alignedLabelClass;
	static Class autoResizeClass;

	/**
	 * Creates the note tool.
	 */
	public NoteShape()
	{
		super("NOTE");

		setShape(new TabShape2());
		setMinimumSize(new Dimension(80, 40));
		setMaxDepth(6);
		setClassName((alignedLabelClass != null) ? alignedLabelClass.getName() : (alignedLabelClass = classOf("app.ui.AlignedLabel")).getName());
		setDescription((autoResizeClass != null) ? autoResizeClass.getName() : (autoResizeClass = classOf("app.ui.AutoResizeListener")).getName());

		setVisible(false);
	}

	static Class classOf(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// Turns a missing class into an Error, so constructing the tool fails rather than
			// returning a partly set tool.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public DiagramShape createView(DiagramCanvas6 view)
	{
		DiagramShape viewShape = super.createView(view);
	
		if (viewShape != null && viewShape.getLabelView() != null)
		{
			viewShape.getLabelView().setPreferredSize(null);
			viewShape.add(viewShape.getLabelView());
		}
	
		return viewShape;
	}
}
