/*
 * Relays one handle's new size to every other registered handle. resizeHandles walks the list in
 * insertion order and calls onResize on each entry except the caller. It then revalidates the
 * panel when one was given. Handles must be added before a resize, and clearHandles empties the
 * list.
 */
package app.ui;

import java.util.Vector;

/**
 * ServiceLocator2's diagram holder: the resize handles of the current table diagram. A handle
 * dragged to a new size passes it on, and every other handle takes the same size; the document
 * panel is then laid out again.
 */
public class HandleGroup {
    private final DocumentPanel diagram;

    private final EditableTable table;

    /**
     * Filled only by addHandle, so every element is a ResizeMoveListener and the cast in
     * resizeHandles holds; a handle added twice is resized twice.
     */
    private final Vector handles = new Vector();

    /**
     * Either may be null (ServiceLocator2 starts with an empty holder).
     */
    public HandleGroup(DocumentPanel diagram, EditableTable table) {
        this.diagram = diagram;
        this.table = table;
    }

    public void addHandle(ResizeMoveListener handle) {
        handles.add(handle);
    }

    public void clearHandles() {
        handles.clear();
    }

    public void resizeHandles(ResizeMoveListener source, int width, int height) {
        for (int i = 0; i < handles.size(); i++) {
            ResizeMoveListener handle = (ResizeMoveListener) handles.elementAt(i);
            // Compared by identity; a null source means every handle is resized.
            if (handle != source) {
                handle.onResize(width, height);
            }
        }
        if (diagram != null) {
            diagram.revalidate();
        }
    }

    public DocumentPanel getDiagram() {
        return diagram;
    }

    public EditableTable getTable() {
        return table;
    }
}
