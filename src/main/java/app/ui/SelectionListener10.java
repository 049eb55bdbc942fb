/*
 * Callback interface for a diagram being added or removed.
 */
package app.ui;

public abstract interface SelectionListener10 {
    public abstract void onAdded(AbstractDiagram diag);

    public abstract void onRemoved(AbstractDiagram diag);
}
