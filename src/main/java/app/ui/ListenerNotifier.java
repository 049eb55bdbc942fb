/*
 * On a name change, waits two seconds on the calling thread and then passes one success flag to
 * every registered FlagListener2.
 */
package app.ui;

import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

public class ListenerNotifier implements EditListener2
{
	private Vector listeners = new Vector();
	
	public void onNameChanged(String newName)
	{
		try
		{
			Thread.sleep(2000);
		}
		catch (Exception e)
		{
		  // An interruption of the wait is only logged, and the notification still goes out.
		  Log.logThrowableError(e);	
		}
		
		// Randomly reports success or failure to all listeners
		Random random = new Random(System.currentTimeMillis());
		int n = random.nextInt();
		// Java's remainder keeps the sign of n, so only positive values can leave 1: n = 7 gives
		// false, while n = -5 gives -2 and true.
		boolean success = n % 3 == 1 ? false : true;
		Iterator iter = listeners.iterator();
		
		while (iter.hasNext())
		{
			FlagListener2 listener = (FlagListener2)iter.next();			
			listener.setFlag(success);		
		}
	}
	
	/**
	 * Unregisters the given listener.
	 */
	public void onElementAdded(FlagListener2 next)
	{
		listeners.remove(next);				
	}
	
	/**
	 * Registers the given listener, skipping it if it is already present.
	 */
	public void onElementRemoved(FlagListener2 previous)
	{
		if (!listeners.contains(previous))
		  listeners.add(previous);
	}
	
}
