/*
 * A named-value subclass whose refresh does nothing, leaving inherited behaviour unchanged.
 */
package app.ui;

public class IdleTool extends AbstractNamedValue 
{
	public void refresh()
	{
	
	}
}
