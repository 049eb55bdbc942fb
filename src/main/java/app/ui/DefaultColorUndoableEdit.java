/*
 * Subclass of ColorUndoableEdit that adds no members and inherits all its behavior.
 */
package app.ui;

public class DefaultColorUndoableEdit extends ColorUndoableEdit {

}
