/*
 * Writes a composite style to XML as a child "G" element that records the style's class name, its
 * name, and its AlphaComposite rule and alpha.
 */
package app.ui;

import java.awt.AlphaComposite;

public class CompositeXmlWriter implements ClassMerger
{
	/**
	 * @see app.ui.ClassMerger#merge(app.ui.ZoomState, app.ui.ZoomState, app.ui.XmlElementWrapper)
	 */
	public ZoomState merge(ZoomState current, ZoomState previous, XmlElementWrapper element)
	{
		// When the state equals the previous one, nothing is written and previous is returned, so
		// the caller keeps the earlier state.
		if(current.equals(previous))
		{
			return previous;
		}
		// The cast requires current to be a CompositeStyle; any other state throws
		// ClassCastException here.
		CompositeStyle comp = (CompositeStyle)current;
		AlphaComposite composite = comp.getAlphaComposite();
		XmlElementWrapper g = element.addChild("G");
		g.setAttribute2("cmd", comp.getClass().getName());
		g.setAttribute2("g2dName", comp.getName());
		g.setIntAttribute("rule", composite.getRule());
		g.setFloatAttribute("alpha", composite.getAlpha());
		return current;
	}
}
