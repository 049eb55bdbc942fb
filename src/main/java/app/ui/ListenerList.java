package app.ui;

/**
 * Sends selection additions and removals to every registered listener, last registered first,
 * casting each one to SelectionListener12.
 */
public class ListenerList extends EventListenerSet
{
	public void notifyAdded(CellEvent event)
	{
		Object listenerArray[] = getListeners();
		for (int i = listenerArray.length - 1; i >= 0; i--)
			((SelectionListener12) listenerArray[i]).selectionAdded(event);
	}

	public void notifyRemoved(CellEvent event)
	{
		Object listenerArray[] = getListeners();
		for (int i = listenerArray.length - 1; i >= 0; i--)
			((SelectionListener12) listenerArray[i]).selectionRemoved(event);
	}

	public ListenerList()
	{
	}

	/**
	 * Starts with all the listeners registered on the other list.
	 */
	public ListenerList(ListenerList other)
	{
		this();
		listeners.addAll(other.listeners);
	}
}
