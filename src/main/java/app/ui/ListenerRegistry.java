package app.ui;

/** Event dispatcher holding several connection listeners. */

public class ListenerRegistry extends AbstractEventDispatcher {
	private CodeField owner;
	/**
	 * Null when empty. A non-null array always holds at least one listener, because removing the
	 * last one sets it back to null.
	 */
	private ConnectionListener[] listeners = null;

	public ListenerRegistry(CodeField owner) {
		this.owner = owner;
	}

	/** Removes all dispatcher attachments. */
	public void clear() {
		if(listeners != null && listeners.length > 0) {
			// Slots are nulled too, which also empties any array a caller got earlier from
			// getListeners3.
			for(int index = listeners.length - 1; index >= 0; index--) {
				listeners[index] = null;
			}
		}

		listeners = null;
	}

	/**
	 * Adds the listener at the front, ignoring duplicates.
	 *
	 * @param listener
	 *            the listener to add to the group.
	 */
	public void addListener(ConnectionListener listener) {
		// Null and an already present listener, compared by identity, are ignored. The newest goes
		// to index 0 in a fresh copy: [A,B] plus C gives [C,A,B].
		if(listener == null) {
			return;
		} else if(contains(listener)) {
		} else if(listeners == null) {
			listeners = new ConnectionListener[1];
			listeners[0] = listener;
		} else {
			ConnectionListener[] array = listeners;
			listeners = new ConnectionListener[array.length + 1];
			listeners[0] = listener;
			int length = array.length;
			for(int index = 0; index < length; index++) {
				listeners[index + 1] = array[index];
			}
		}
	}

	/**
	 * Routes a request to all contained observers.
	 *
	 * @param startItem
	 *            the startItem to connect.
	 * @param endItem
	 *            the endItem to connect.
	 */
	public void fireFirst(ElementLocator startItem, ElementLocator endItem) {
		// Runs from last to first, so the oldest listener is called first. Adds or removes during
		// the loop replace the field and do not affect this array.
		ConnectionListener[] listeners = getListeners3();
		for(int index = listeners.length - 1; index >= 0; index--) {
			listeners[index].connect(startItem, endItem, owner);
		}
	}

	/**
	 * Routes a request to all contained listeners.
	 *
	 * @param startObject
	 *            the startObject to connect.
	 * @param endObject
	 *            the endObject to connect.
	 */
	public void fireSecond(Object startObject, Object endObject) {
		// Same order as fireFirst: the oldest listener is called first.
		ConnectionListener[] listeners = getListeners3();
		for(int index = listeners.length - 1; index >= 0; index--) {
			listeners[index].connectObjects(startObject, endObject, owner);
		}
	}

	/** Convenience method for accessing listeners. */
	protected ConnectionListener[] getListeners() {
		return listeners;
	}

	/** Callback is invoked when dispatcher moved to different context. */
	public void onEvent(CodeElement newCanvas) {
		super.onEvent(newCanvas);
		// The owner follows the new context only when it is a CodeField or null. Any other type
		// keeps the previous owner.
		if (newCanvas instanceof CodeField) {
			owner = (CodeField)newCanvas;
		} else if (newCanvas == null) {
			owner = null;
		}
	}

	/**
	 * Removes a child listener from this dispatcher.
	 *
	 * @param listener
	 *            the listeners to remove from this collection.
	 */
	public void removeListener(ConnectionListener listener) {
		if(listener == null || listeners == null) {
			return;
		} else if(!contains(listener)) {
			return;
		} else if(listeners.length == 1) {
			listeners = null;
		} else {
			ConnectionListener[] array = listeners;
			// Copies into an array one shorter, skipping the match by identity: [C,A,B] minus A
			// gives [C,B].
			listeners = new ConnectionListener[array.length - 1];
			int length = array.length;
			int position = 0;
			for(int index = 0; index < length; index++) {
				if(listener != array[index]) {
					listeners[position] = array[index];
					position++;
				}
			}
		}
	}

	/** Releases resources, automatically calls clear(). */
	public void dispose() {
		clear();
	}

	/** Convenience method for returning dispatcher list. */
	public ConnectionListener[] getListeners3() {
		// An empty array instead of null lets the fire loops skip a null check. Otherwise the live
		// array is returned.
		if(listeners == null)
			return new ConnectionListener[0];
		else
			return listeners;
	}

	/**
	 * Converts current list of listeners to array form.
	 *
	 * @return the array of listeners.
	 */
	public ConnectionListener[] toArray() {
		// Unlike getListeners3, this returns a fresh copy.
		if(listeners == null)
			return new ConnectionListener[0];
		ConnectionListener[] result = new ConnectionListener[listeners.length];
		for(int index = 0, size = listeners.length; index < size; index++) {
			result[index] = listeners[index];
		}
		return result;
	}

	/** Returns the total number of listeners. */
	public int size() {
		return (listeners == null) ? 0 : listeners.length;
	}

	/** Determines if a particular listener is in the collection. */
	private boolean contains(ConnectionListener listener) {
		// Membership is by identity (==), not equals.
		if(listener == null || listeners == null || listeners.length <= 0) {
			return false;
		} else {
			for(int index = 0, length = listeners.length; index < length; index++) {
				if(listeners[index] == listener) {
					return true;
				}
			}
		}
		return false;
	}
}
