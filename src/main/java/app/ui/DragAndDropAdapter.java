/*
 * Lets a single object be registered both as the listener for the gesture that begins a drag and
 * as the drag source listener for the drag's later callbacks.
 */
package app.ui;

import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;

/**
 * Empty DragSourceListener defaults, so subclasses supply only dragGestureRecognized.
 */
public abstract class DragAndDropAdapter
        implements DragGestureListener, DragSourceListener {
    public void dropActionChanged(DragSourceDragEvent e) {
    }

    public void dragOver(DragSourceDragEvent e) {
    }

    public void dragEnter(DragSourceDragEvent e) {
    }

    /**
     * Called for the gesture that begins a drag; every other callback here ignores its event.
     */
    public abstract void dragGestureRecognized(DragGestureEvent e);

    public void dragExit(DragSourceEvent e) {
    }

    public void dragDropEnd(DragSourceDropEvent e) {
        if (e.getDropSuccess()) ;
    }
}
