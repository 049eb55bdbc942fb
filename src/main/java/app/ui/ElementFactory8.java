/*
 * Creates a diagram element of the named type for the given manager.
 */
package app.ui;

public interface ElementFactory8 {
   AbstractDiagram createElement(DiagramManager manager, String type);
}
