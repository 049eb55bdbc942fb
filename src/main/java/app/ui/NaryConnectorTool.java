/*
 * Describes the "NARY" tool: a diamond shape with a minimum size of 28 by 28, no resizing, and a
 * depth limit of 6. The element class name comes from UmlCaption, which is loaded by name and
 * cached in a static field.
 */
package app.ui;

import java.awt.Dimension;

public class NaryConnectorTool extends ClassLookupElement
{
	static Class targetClass;


	public NaryConnectorTool()
	{
		super("NARY");
		setShape(new DiamondShape2());
		setMinimumSize(new Dimension(28, 28));
		setMaxDepth(6);
		// The first constructor call loads the class through classForName and stores it in
		// targetClass; later calls reuse the cached Class.
		setElementClassName((targetClass == null ? (targetClass = classForName("app.ui.UmlCaption"))
		    : targetClass
		   ).getName());
		setResizable(false);
		setDescription(StereotypeController.class.getName());
	}

	static Class classForName(String c)
	{
		try
		{
			return Class.forName(c);
		}
		catch (ClassNotFoundException exception)
		{
			// A missing class becomes a NoClassDefFoundError, so the constructor fails with an
			// error rather than a checked exception.
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	public DiagramShape createView(DiagramCanvas6 canvas)
	{
		// When the created shape has a label view, that label is added as a child of the shape
		// before the shape is returned.
		DiagramShape shape = super.createView(canvas);
		AnchoredLabel label = shape.getLabelView();
		if ((shape != null) &&
		    (label != null))
		{
			shape.add(label);
		}
		return shape;
	}
}
