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
    public void dropActionChanged(DragSourceDragEvent paramDragSourceDragEvent) {
    }

    public void dragOver(DragSourceDragEvent paramDragSourceDragEvent) {
    }

    public void dragEnter(DragSourceDragEvent paramDragSourceDragEvent) {
    }

    public abstract void dragGestureRecognized(DragGestureEvent paramDragGestureEvent);

    public void dragExit(DragSourceEvent paramDragSourceEvent) {
    }

    public void dragDropEnd(DragSourceDropEvent paramDragSourceDropEvent) {
        if (paramDragSourceDropEvent.getDropSuccess()) ;
    }
}
