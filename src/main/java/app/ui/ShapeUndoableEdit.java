/*
 * Records one ShapeView so that the inherited edit can restore it.
 */
package app.ui;

/**
 * Undo of a shape's location, size, name and label bounds (ShapeMemento through
 * DiagramUndoableEdit2): the shape twin of ModelUndoableEdit2, registered for ShapeView in
 * ClassRegistry6.
 */
public class ShapeUndoableEdit extends DiagramUndoableEdit2 {
    private ShapeView shape;

    /**
     * Only a ShapeView is accepted; the snapshot taken here is what undo and redo restore.
     */
    public void setUndoModelObject(Object model) {
        // Any other object is ignored, and the shape set earlier, if any, stays.
        if (model instanceof ShapeView) {
            shape = (ShapeView) model;
            setState(shape);
        }
    }

    /**
     * Null until a ShapeView has been set.
     */
    public Object getUndoModelObject() {
        return shape;
    }
}
