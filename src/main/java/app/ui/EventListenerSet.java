package app.ui;

import java.util.EventListener;
import java.util.Vector;

public class EventListenerSet {
	/**
	 * Holds no nulls and no equal duplicates, in insertion order.
	 */
	protected Vector listeners = new Vector();

	/**
	 * Constructs an instance of <code>EventListenerSet</code>.
	 */
	public EventListenerSet() {
		super();
	}

	/**
	 * Constructs an instance of <code>EventListenerSet</code> from the contents of another instance of that class.
	 */
	public EventListenerSet(EventListenerSet clone) {
		// Copies the references only; both sets share the same listener objects.
		listeners.addAll(clone.listeners);
	}

	/**
	 * index must lie between 0 and the current size, or Vector throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void addListenerAt(int index, EventListener l) {
		if ((l != null) && (listeners.contains(l) == false)) {
			listeners.add(index, l);
		}
	}

	public void addListener(EventListener l) {
		if ((l != null) && (listeners.contains(l) == false)) {
			listeners.add(l);
		}
	}

	public void removeListener(EventListener l) {
		if ((l != null) && (listeners.contains(l) == true)) {
			listeners.remove(l);
		}
	}

	public void removeAllListeners() {
		listeners.removeAllElements();
	}

	/**
	 * Returns a new array, so callers can iterate while listeners are added or removed.
	 */
	public Object[] getListeners() {
		return listeners.toArray();
	}

	public boolean hasListener(EventListener l) {
		if ((l != null) && (listeners.contains(l) == true)) {
			return true;
		}
		return false;
	}

	/** Other names callers use for addListener and removeListener. */
	public void add(EventListener l) {
		addListener(l);
	}

	public void remove(EventListener l) {
		removeListener(l);
	}
}
