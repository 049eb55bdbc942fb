package app.ui;

/**
 * Adds nothing of its own and only passes the edit tool to the superclass.
 */
public class DefaultCompartment extends ActionTypeListener
{
	public DefaultCompartment(LinkEditTool editTool)
	{
		super(editTool);
	}
}
