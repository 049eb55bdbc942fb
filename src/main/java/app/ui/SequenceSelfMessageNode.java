/*
 * Sets up a self-message connector figure that cannot be selected: height 40, width -1, z-order 0
 * and an anchor locator at each end. createFigure returns an ElbowConnector on a DiagramCanvas and
 * defers to the superclass otherwise.
 */
package app.ui;

import java.awt.Dimension;

public class SequenceSelfMessageNode extends SequenceMessageFigure
{
	static Class figureClass;
	public SequenceSelfMessageNode()
	{
		super("SequenceSelfMessage");
		// The class is loaded once and kept in the static field.
		setFigureClassName((figureClass == null? (figureClass = loadClass("v.C06640")) : figureClass).getName());
		setSelectable(false);
		setSize(new Dimension(-1, 40));
		setZOrder(0);
		setSecondaryEnd(new AnchorLocator());
		setPrimaryEnd(new AnchorLocator());
	}
	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public Connector createFigure(DiagramCanvas6 f)
	{
		if(f instanceof DiagramCanvas)
		{
			DiagramCanvas d = (DiagramCanvas)f;
			return new ElbowConnector(d, this);
		} else
		{
			return super.createFigure(f);
		}
	}
}
