/*
 * Serializes an Origin into a new G child of the svg element: its class name as cmd, its g2dName,
 * and its origin X and Y as the doubles shx and shy.
 */
package app.ui;

/**
 * Writes a recorded shear (Origin: shx, shy) onto the G element, the way ParameterCommandFactory
 * reads it back.
 */
public class GraphicsCommandHandler22 implements ClassMerger
{
	public ZoomState merge(final ZoomState source, final ZoomState target,
											final XmlElementWrapper svg)
	{
		// source must be an Origin, or the cast fails. target is unused, and source is returned.
		final Origin shear = (Origin)source;
		// A new element is appended on every call, so merging twice writes two G entries.
		final XmlElementWrapper el = svg.addChild("G");
		el.setAttribute2("cmd", shear.getClass().getName());
		el.setAttribute2("g2dName", shear.getG2dName());
		el.setDoubleAttribute("shx", shear.getOriginX());
		el.setDoubleAttribute("shy", shear.getOriginY());
		return source;
	}
}
