/*
 * Implementations carry their own captured state, since restore takes no arguments and returns
 * nothing.
 */
package app.ui;

/**
 * A snapshot of an element's state that can be put back on the element.
 */
public interface Restorable {
    void restore();
}
