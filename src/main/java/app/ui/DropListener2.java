package app.ui;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

class DropListener2 implements DropTargetListener {
    private final DropPanel target;

    public void dragExit(DropTargetEvent dropTargetEvent) {
    }

    public void drop(DropTargetDropEvent dropTargetDropEvent) {
        // Drops without SelectableComponent.ITEMS_FLAVOR return without being accepted. The drop is
        // accepted with the user's chosen action before handleDrop, since transfer data is read
        // only after acceptance.
        if (!dropTargetDropEvent.isDataFlavorSupported(SelectableComponent.ITEMS_FLAVOR)) return;
        int n = dropTargetDropEvent.getDropAction();
        dropTargetDropEvent.acceptDrop(n);
        this.target.handleDrop(dropTargetDropEvent);
    }

    DropListener2(DropPanel target) {
        this.target = target;
    }

    public void dropActionChanged(DropTargetDragEvent dropTargetDragEvent) {
    }

    public void dragEnter(DropTargetDragEvent dropTargetDragEvent) {
    }

    public void dragOver(DropTargetDragEvent dropTargetDragEvent) {
    }
}
