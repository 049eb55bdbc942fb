/*
 * Maps arbitrary keys to DiagramView4 objects and tracks one current view for undo and redo.
 * setCurrent picks the view for a key, reset undoes and activate redoes on it, and each of these
 * notifies the SelectionListener6 observers.
 */
package app.ui;

import java.util.Hashtable;

public class StateRegistry {
    private Object target;
    private Hashtable table = new Hashtable();
    private ObserverList2 listeners = new ObserverList2(this);
    
    private DiagramView4 current;

    public DiagramView4 getOrCreate(Object candidate) {
        DiagramView4 result = null;
        // A null candidate gives null and nothing is stored; otherwise one view is made per key
        // and reused.
        if (candidate != null) {
            result = find(candidate);
            if (result == null) {
                result = new DiagramView4();
                table.put(candidate,result);
            }
        }
        return result;
    }

    public DiagramView4 getCurrent() {
        return current;
    }

    public void reset() {
        if (current != null){
            current.undo();
            // Undo is followed by notifyAdded, while redo and setCurrent are followed by
            // notifyRemoved.
            listeners.notifyAdded();
        }
    }

    public void removeListener(SelectionListener6 listener) {
        listeners.removeListener(listener);
    }

    public boolean isCurrentActive() {
        return current != null && current.canUndo();
    }

    public void addListener(SelectionListener6 listener) {
        listeners.addListener(listener);
    }

    public void activate() {
        if (current != null){
            current.redo();
            listeners.notifyRemoved();
        }
    }

    public boolean isCurrentValid() {
        return current != null && current.canRedo();
    }

    public void setCurrent(Object key) {
        // An unknown key makes current null; listeners are notified either way.
        current = find(key);
        listeners.notifyRemoved();
    }

    public DiagramView4 find(Object target) {
        DiagramView4 result = null;
        try {
            result = (DiagramView4) table.get(target);
        }
        catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
        return result;
    }
}
