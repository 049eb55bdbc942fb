package app.ui;

/**
 * Common base of the small layout elements that carry a nesting level (IndexedElement,
 * ContainerNode3).
 */
public abstract class ElementBase2 {
}
