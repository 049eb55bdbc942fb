package app.ui;

/**
 * Marks the painters of sequence and collaboration messages (edge painters and overlay
 * renderers); it declares no members.
 */
public interface Renderable {
}
