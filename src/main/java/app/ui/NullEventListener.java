/*
 * Implements all eight event callbacks of the model change listener with empty bodies, so
 * registering it has no effect on any event.
 */
package app.ui;

public class NullEventListener implements ModelChangeListener18
{
	public void onEvent1(ModelEvent event)
	{
	
	}

	public void onEvent4(ModelEvent event)
	{
	
	}

	public void onEvent5(ModelEvent event)
	{
	
	}
	
	public void onEvent6(ModelEvent event)
	{
	
	}
	
	public void onEvent7(ModelEvent event)
	{
	
	}
	
	public void onEvent8(ModelEvent event)
	{
	
	}
	
	public void onEvent2(ModelEvent event)
	{
	
	}
	
	public void onEvent3(ModelEvent event)
	{
	
	}
}
