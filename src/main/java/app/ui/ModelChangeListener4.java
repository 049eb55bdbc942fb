/*
 * Callbacks for a DiagramNode3 being added, removed, selected or updated.
 */
package app.ui;

public interface ModelChangeListener4 {
    void elementAdded(DiagramNode3 element);

    void elementRemoved(DiagramNode3 element);

    void elementSelected(DiagramNode3 element);

    void elementUpdated(DiagramNode3 element);
}
