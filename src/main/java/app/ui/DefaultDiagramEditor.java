/*
 * A final TextBuffer subclass that adds only a no-argument constructor.
 */
package app.ui;

public final class DefaultDiagramEditor extends TextBuffer{
    public DefaultDiagramEditor() {
    }
}
