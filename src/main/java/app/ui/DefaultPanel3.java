/*
 * Declares a concrete subtype of ColorUndoableEdit that adds no members and inherits all its
 * behavior unchanged.
 */
package app.ui;

public class DefaultPanel3 extends ColorUndoableEdit {
}
