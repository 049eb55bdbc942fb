package app.ui;

/**
 * Marks an undoable edit that records a change to a diagram element.
 */
public interface EditRecord {
}
