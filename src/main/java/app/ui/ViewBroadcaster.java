/*
 * Relays element insert, add, remove and rename notifications to every registered session listener
 * except the one passed as the source. notifyUpdate calls onElementAdded.
 */
package app.ui;

import java.util.Vector;

public class ViewBroadcaster {
	private Vector views = new Vector();

	public void notifyInsert(SessionListener view, int userNumber, DelegatingContainer container, int index) {
		for (int i = 0; i < size(); i++) {
			// The identity comparison skips only the source listener; a null source notifies them
			// all.
			if (get(i) != view) {
				get(i).onElementInserted(userNumber, container, index);
			}
		}
	}

	private Vector getViews() {
		return views;
	}

	public void notifyUpdate(SessionListener view, int userNumber, DelegatingContainer container, int index) {
		for (int i = 0; i < size(); i++) {
			if (get(i) != view) {
				get(i).onElementAdded(userNumber, container, index);
			}
		}
	}

	public void notifyRemove(SessionListener view, int userNumber) {
		for (int i = 0; i < size(); i++) {
			if (get(i) != view) {
				get(i).onElementRemoved(userNumber);
			}
		}
	}

	public SessionListener get(int index) {
		return ((SessionListener) getViews().elementAt(index));
	}

	public void notifyRename(SessionListener view, int index, String oldPath) {
		for (int i = 0; i < size(); i++) {
			if (get(i) != view) {
				get(i).onElementRenamed(index, oldPath);
			}
		}
	}

	public int size() {
		return getViews().size();
	}

	/**
	 * There is no duplicate check, so a listener added twice is notified twice.
	 */
	public void add(SessionListener listener) {
		getViews().add(listener);
	}

	public void clear() {
		getViews().clear();
	}

}
