package app.ui;

/**
 * Marks the objects that present model content in a view (the sequence diagram pane, the
 * textual analysis candidate items). Nothing is called through it.
 */
public interface Presentable {
}
