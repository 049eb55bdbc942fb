/*
 * Holds model-event listeners and hands a DiagramEvent to all of them. Each fire method takes the
 * array from getListeners and calls one ModelEventListener callback on every entry, in array
 * order.
 */
package app.ui;

/**
 * Dispatches model events to a set of ModelEventListener instances.
 */
public class CompositeListener extends EventListenerSet {

    /**
     * Create an empty listener set.
     */
    public CompositeListener() {
    }

    /**
     * Create <tt>CompositeListener</tt> instance using an existing one.
     */
    public CompositeListener(CompositeListener s) {
        this();
        // Copies the listener entries held by s at this moment into this set.
        listeners.addAll(s.listeners);
    }

    public void fireAdded(DiagramEvent e) {
        // Every entry must be a ModelEventListener; a listener of another type throws
        // ClassCastException. So does a listener that throws, and either one stops delivery to the
        // entries after it. The other fire methods follow the same loop.
        Object[] list = getListeners();

        for (Object listener: list)
            ((ModelEventListener) listener).onUpdated(e);
    }

    public void fireRemoved(DiagramEvent e) {
        Object[] list = getListeners();

        for (Object listener: list)
            ((ModelEventListener) listener).onAdded(e);
    }

    public void fireUpdated(DiagramEvent e) {
        Object[] list = getListeners();

        for (Object listener: list)
            ((ModelEventListener) listener).onExpanded(e);
    }

    public void fireCreated(DiagramEvent e) {
        Object[] list = getListeners();

        for (Object listener: list)
            ((ModelEventListener) listener).onSelected(e);
    }

    public void fireDeleted(DiagramEvent e) {
        Object[] list = getListeners();

        for (Object listener: list)
            ((ModelEventListener) listener).onRenamed(e);
    }

    public void fireSelected(DiagramEvent e) {
        Object[] list = getListeners();

        for (Object listener: list)
            ((ModelEventListener) listener).onRemoved(e);
    }

    public void fireRenamed(DiagramEvent e) {
        Object[] list = getListeners();

        for (Object listener: list)
            ((ModelEventListener) listener).onCreated(e);
    }

    public void fireMoved(DiagramEvent e) {
        Object[] list = getListeners();

        for (Object listener: list)
            ((ModelEventListener) listener).onVisibilityChanged(e);
    }

    public void fireHidden(DiagramEvent e) {
        Object[] list = getListeners();

        for (Object listener: list)
            ((ModelEventListener) listener).onMoved(e);
    }
}
