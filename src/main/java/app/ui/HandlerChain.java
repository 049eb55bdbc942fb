/*
 * Holds the listeners for one owner element and forwards pointer, bounds, zoom, selection, style
 * and attribute events to them, always passing the owner as source. The array is replaced rather
 * than resized on each add or remove. New listeners go to index 0 and dispatch runs from the last
 * index down, so listeners are notified in the order they were added.
 */
package app.ui;

import java.awt.Rectangle;

public class HandlerChain
{
	private ElementModel2 owner = null;
	private GraphicListener[] handlers = null;

	public HandlerChain(ElementModel2 owner)
	{
		this.owner = owner;
	}

	public void add(GraphicListener listener)
	{
		// Null listeners and ones already present, compared by identity, are ignored.
		if (listener != null && !contains(listener))
		{
			GraphicListener[] newHandlers = null;
			if (handlers == null)
				newHandlers = new GraphicListener[1];
			else
			{
				newHandlers = new GraphicListener[handlers.length + 1];
				for (int i = handlers.length - 1; i >= 0; i--)
				{
					newHandlers[i + 1] = handlers[i];
				}
			}
			newHandlers[0] = listener;
			handlers = newHandlers;
		}
	}

	public void remove(GraphicListener listener)
	{
		int index = indexOf(listener);
		// An unknown or null listener leaves the array as it is.
		if (listener == null || index == -1)
			return;

		if (handlers != null)
		{
			GraphicListener[] newHandlers = null;
			int length = handlers.length;
			// Removing the only listener sets the array back to null, not to an empty array.
			// Otherwise the later elements shift down one: [a,b,c] without b becomes [a,c].
			if (length - 1 > 0)
			{
				newHandlers = new GraphicListener[length - 1];
				for (int i = length - 1; i >= index + 1; i--)
				{
					newHandlers[i - 1] = handlers[i];
				}
				for (int i = index - 1; i >= 0; i--)
				{
					newHandlers[i] = handlers[i];
				}
			}
			handlers = newHandlers;
		}
	}

	public void dispatchPointer(int x, int y)
	{
		if (handlers != null && handlers.length > 0)
		{
			for (int i = handlers.length - 1; i >= 0; i--)
				handlers[i].onLocationChanged(owner, x, y);
		}
	}

	public void dispatchBounds(Rectangle bounds)
	{
		if (handlers != null && handlers.length > 0)
		{
			for (int i = handlers.length - 1; i >= 0; i--)
				handlers[i].onBoundsChanged(owner, bounds);
		}
	}

	public void dispatchScale(double scale)
	{
		if (handlers != null && handlers.length > 0)
		{
			for (int i = handlers.length - 1; i >= 0; i--)
				handlers[i].onZoomChanged(owner, scale);
		}
	}

	public void setActive(boolean active)
	{
		if (handlers != null && handlers.length > 0)
		{
			for (int i = handlers.length - 1; i >= 0; i--)
				handlers[i].onSelectionChanged(owner, active);
		}
	}

	public void dispatchEvent(GridView event)
	{
		if (handlers != null && handlers.length > 0)
		{
			for (int i = handlers.length - 1; i >= 0; i--)
				handlers[i].onStyleChanged(owner, event);
		}
	}

	public void dispatchKey(GridView event)
	{
		if (handlers != null && handlers.length > 0)
		{
			for (int i = handlers.length - 1; i >= 0; i--)
				handlers[i].onAttributeChanged(owner, event);
		}
	}
	
	private int indexOf(GraphicListener listener)
	{
		if (handlers != null && handlers.length > 0)
		{
			for (int i = handlers.length - 1; i >= 0; i--)
			{
				// Compared by identity, not by equals.
				if (handlers[i] == listener)
				{
					return i;
				}
			}
		}
		return -1;
	}

	private boolean contains(GraphicListener listener)
	{
		return indexOf(listener) != -1;
	}
}
