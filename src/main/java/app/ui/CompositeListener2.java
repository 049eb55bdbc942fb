/*
 * Broadcasts diagram element events to registered listeners, casting each to DiagramListener3 and
 * walking the array from getListeners from its last entry to its first. A copy constructor starts
 * a new set with another set's listeners.
 */
package app.ui;

public class CompositeListener2 extends EventListenerSet {
    /**
     * Every listener in the array gets the same event object; an entry that is not a
     * DiagramListener3 makes the cast throw ClassCastException, which stops delivery to the
     * entries before it in the array.
     */
    public void fireElementAdded(PositionedEvent event) {
        Object[] current = getListeners();
        for (int i = current.length - 1; i >= 0; i--)
            ((DiagramListener3) current[i]).elementAdded(event);
    }

    public void fireElementDeleted(PositionedEvent event) {
        Object[] current = getListeners();
        for (int i = current.length - 1; i >= 0; i--)
            ((DiagramListener3) current[i]).elementMoved(event);
    }

    public void fireElementMoved(PositionedEvent event) {
        Object[] current = getListeners();
        for (int i = current.length - 1; i >= 0; i--)
            ((DiagramListener3) current[i]).elementRemoved(event);
    }

    public void fireElementRemoved(PositionedEvent event) {
        Object[] current = getListeners();
        for (int i = current.length - 1; i >= 0; i--)
            ((DiagramListener3) current[i]).elementResized(event);
    }

    public void fireElementRenamed(PositionedEvent event) {
        Object[] current = getListeners();
        for (int i = current.length - 1; i >= 0; i--)
            ((DiagramListener3) current[i]).elementChanged(event);
    }

    public void fireElementResized(PositionedEvent event) {
        Object[] current = getListeners();
        for (int i = current.length - 1; i >= 0; i--)
            ((DiagramListener3) current[i]).elementRenamed(event);
    }

    public void fireElementSelected(PositionedEvent event) {
        Object[] current = getListeners();
        for (int i = current.length - 1; i >= 0; i--)
            ((DiagramListener3) current[i]).elementSelected(event);
    }

    public CompositeListener2() {
    }

    /**
     * After the no-argument constructor runs, adds every listener held in the other set's
     * listeners field to this set's own listeners field.
     */
    public CompositeListener2(CompositeListener2 other) {
        this();
        this.listeners.addAll(other.listeners);
    }
}
