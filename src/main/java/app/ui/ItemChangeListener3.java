package app.ui;

import java.util.EventListener;

/**
 * A listener interface for handling Items being added or removed.
 * 
 */
public interface ItemChangeListener3 extends EventListener {
	/**
	 * Invoked when a PositionedEvent is removed.
	 */
	public abstract void onItemRemoved(PositionedEvent c);

	/**
	 * Invoked when a PositionedEvent has been added.
	 */
	public abstract void onItemAdded(PositionedEvent c);
}
