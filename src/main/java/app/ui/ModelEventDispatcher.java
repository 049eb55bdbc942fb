/*
 * Sends cell events to each registered NodeEventListener, walking the listener array from its end
 * to its start. Method names and callbacks do not match one to one: fireModelChanged calls onMoved
 * and fireElementMoved calls onModified. Added and removed go to onCreated and onDeleted.
 */
package app.ui;

public class ModelEventDispatcher extends EventListenerSet {
    public void fireModelChanged(CellEvent event) {
        Object[] list = getListeners();
        for (int i = list.length - 1; i >= 0; i--) {
            ((NodeEventListener) list[i]).onMoved(event);
        }
    }

    public void fireElementRemoved(CellEvent event) {
        Object[] list = getListeners();
        for (int i = list.length - 1; i >= 0; i--) {
            ((NodeEventListener) list[i]).onDeleted(event);
        }
    }

    public ModelEventDispatcher() {
        super();
    }

    public void fireElementAdded(CellEvent event) {
        Object[] list = getListeners();
        for (int i = list.length - 1; i >= 0; i--) {
            ((NodeEventListener) list[i]).onCreated(event);
        }
    }

    public void fireElementMoved(CellEvent event) {
        Object[] list = getListeners();
        for (int i = list.length - 1; i >= 0; i--) {
            ((NodeEventListener) list[i]).onModified(event);
        }
    }

    public ModelEventDispatcher(ModelEventDispatcher source) {
        this();
        // The source's listener objects are added to this one, so both dispatchers then notify the
        // same listeners.
        this.listeners.addAll(source.listeners);
    }
}
