/*
 * Notifies each registered ItemChangeListener3 of item additions and removals, visiting listeners
 * from last to first in both cases.
 */
package app.ui;

public class ListenerChain3 extends EventListenerSet {
	public void notifyItemRemoved(PositionedEvent event) {
		Object[] listeners = this.getListeners();

		for (int i = listeners.length - 1; i >= 0; --i) {
			((ItemChangeListener3) listeners[i]).onItemRemoved(event);
		}

	}

	public ListenerChain3() {
	}

	public void notifyItemAdded(PositionedEvent event) {
		Object[] listeners = this.getListeners();

		for (int i = listeners.length - 1; i >= 0; --i) {
			((ItemChangeListener3) listeners[i]).onItemAdded(event);
		}

	}

	public ListenerChain3(ListenerChain3 other) {
		this();
		// Starts this chain with the other chain's listeners, in their order.
		this.listeners.addAll(other.listeners);
	}
}
