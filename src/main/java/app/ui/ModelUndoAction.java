/*
 * A composite edit for diagram changes. Besides undoing and redoing its child edits, it swaps the
 * diagram's selection and item list with a copy taken when the model object was set.
 * captureSnapshot takes that copy and calls removeEdit with the undo that getCommand builds for
 * each shape and each link, including links attached to shapes. undo and redo both restore by
 * exchanging the snapshot with the current state, so calls that alternate switch back and forth
 * between the two.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ModelUndoAction extends CompositeEdit {
    /**
     * previousItems holds the copied selection and previousLinks holds the copied item list.
     */
    private Vector previousItems, previousLinks;
    private ShapeLayout model;

    public void setUndoModelObject(Object modelObject) {
        // Only a ShapeLayout is accepted; any other object leaves the model and the snapshot
        // unchanged.
        if (modelObject instanceof ShapeLayout) {
            model = (ShapeLayout) modelObject;
            captureSnapshot();
        }
    }

    public Object getUndoModelObject() {
        return model;
    }

    public void clearHistory() {
        super.clearHistory();
    }

    public void redo() {
        // Clears the selection state before swapping in the snapshot, then replays the child
        // edits.
        model.updateSelectionState(false);
        restoreSnapshot();
        redoAll();
    }

    public void undo() {
        model.updateSelectionState(false);
        restoreSnapshot();
        undoAll();
    }

    public void redoPostAction() {
        redoAllPostActions();
    }

    private void restoreSnapshot() {
        if (model != null) {
            ShapeLayout editor = model;
            Vector oldSelected = editor.copySelection();
            Vector oldItems = editor.copyItems();
            // The current state is copied before it is replaced and is kept as the new snapshot,
            // so the next undo or redo swaps back.
            editor.setSelection(previousItems);
            editor.setItems(previousLinks);
            previousItems = oldSelected;
            previousLinks = oldItems;

            Iterator i = editor.getItems().iterator();
            while (i.hasNext()) {
                DiagramElement3 element = (DiagramElement3) i.next();
                // Each restored item gets onStart before the selection is refreshed.
                element.onStart();
            }
            editor.refreshSelection();
        }
    }


    public void undoPostAction() {
        undoAllPostActions();
    }

    private void captureSnapshot() {
        if (model != null) {
            ShapeLayout editor = model;
            previousItems = editor.copySelection();
            previousLinks = editor.copyItems();

            Vector shapes = new Vector();
            Vector links = new Vector();

            Iterator i = editor.getItems().iterator();
            while (i.hasNext()) {
                Object item = i.next();

                // Items are split into shapes and links, with each link kept only once; any other
                // item type is only logged.
                if (item instanceof DiagramShape) {
                    shapes.add(item);
                } else if (item instanceof Connector) {

                    if (!links.contains(item)) {
                        links.add(item);
                    }
                } else {
                    Log.logLine("unhandled undo: " + item.getClass().getName());
                }
            }

            Iterator shapesIt = shapes.iterator();
            while (shapesIt.hasNext()) {
                DiagramShape shape = (DiagramShape) shapesIt.next();

                // Links attached to a shape are collected too, even if they are not in the item
                // list, without duplicates.
                if (shape.getInputLinks() != null && !shape.getInputLinks().isEmpty()) {
                    Iterator linksIt = shape.getInputLinks().iterator();
                    while (linksIt.hasNext()) {
                        Object link = linksIt.next();

                        if (!links.contains(link)) {
                            links.add(link);
                        }
                    }
                }
                if (shape.getOutputLinks() != null && !shape.getOutputLinks().isEmpty()) {
                    Iterator linksIt = shape.getOutputLinks().iterator();
                    while (linksIt.hasNext()) {
                        Object link = linksIt.next();
                        if (!links.contains(link)) {
                            links.add(link);
                        }
                    }
                }
                // Calls removeEdit with the undo built for this shape.
                Undoable cmd = getCommand().createUndo(shape);
                removeEdit(cmd);
            }

            Iterator linksIt = links.iterator();
            while (linksIt.hasNext()) {
                Undoable cmd = getCommand().createUndo(linksIt.next());

                if (cmd != null) {
                    removeEdit(cmd);
                }
            }
        }
    }
}
