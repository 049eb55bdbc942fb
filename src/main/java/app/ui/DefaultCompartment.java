/*
 * An element binder built on a link edit tool that adds no behaviour.
 */
package app.ui;

public class DefaultCompartment extends ElementBinder2
{
	public DefaultCompartment(LinkEditTool editTool)
	{
		super(editTool);
	}
}
