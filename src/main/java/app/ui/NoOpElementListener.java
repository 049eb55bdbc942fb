/*
 * Implements all four element event callbacks as empty methods, so a subclass can override only
 * the events it needs.
 */
package app.ui;

public class NoOpElementListener implements ElementEventListener3
{
	public void elementAdded(ElementSelectEvent event)
	{
		
	}
	
	public void elementRemoved(ElementSelectEvent event)
	{
		
	}

	public void elementChanged(ElementSelectEvent event)
	{
		
	}
	
	public void elementRenamed(ElementSelectEvent event)
	{
		
	}
}
