package app.ui;

import java.util.EventListener;

/**
 * Listens to model change events at the element level.
 *
 */
public interface ElementEventListener3 extends EventListener {
    /**
     * Listens for element changes.
     *
     * @param event event source
     */
    void elementChanged(ElementSelectEvent event);

    /**
     * Listens for renames.
     *
     * @param event event source
     */
    void elementRenamed(ElementSelectEvent event);

    /**
     * Listens for additions to the hierarchy.
     *
     * @param event event source
     */
    void elementAdded(ElementSelectEvent event);

    /**
     * Listens for removals from the hierarchy.
     *
     * @param event event source
     */
    void elementRemoved(ElementSelectEvent event);
}
