package app.ui;

/**
 * Marks the editable model of a textual analysis (DiagramModel); nothing is called through it.
 */
public interface ElementListener8 {
}
