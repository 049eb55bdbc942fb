/*
 * A final TextBuffer subclass that adds no members of its own.
 */
package app.ui;

public final class SimpleElement extends TextBuffer {
}
