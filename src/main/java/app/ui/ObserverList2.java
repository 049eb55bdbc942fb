/*
 * Keeps a list of SelectionListener6 observers for one StateRegistry and tells each of them, in
 * registration order, when that registry is added or removed.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ObserverList2 {
    private StateRegistry model;
    private Vector listeners;

    public void removeListener(SelectionListener6 listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }
    public void addListener(SelectionListener6 listener) {
        // Null and already registered listeners are ignored, so each listener is called once per
        // notification.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
    public ObserverList2(StateRegistry model) {
        listeners = new Vector();
        this.model = model;
    }
    public void notifyRemoved() {
        // If a listener adds or removes listeners during notification, the Vector iterator throws
        // ConcurrentModificationException.
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            SelectionListener6 listener =
                (SelectionListener6) it.next();
            listener.onRemoved(model);
        }
    }
    public void notifyAdded() {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            SelectionListener6 listener =
                (SelectionListener6) it.next();
            listener.onAdded(model);
        }
    }
}
