/*
 * Records a caption's bounds at construction so restore can return the caption to that location
 * and size. reset clears the record, after which restore does nothing.
 */
package app.ui;

import java.awt.Rectangle;

class ResizeSnapshot {
    private final ModelUndoableEdit owner;
    private UmlCaption target;
    private Rectangle   bounds;

    
    final void reset() {
        target = null;
        bounds = null;
    }
    
    
    final void restore() {
        if (target!=null && bounds!=null) {
            target.setLocation(bounds.x, bounds.y);
            target.setSize(bounds.width, bounds.height);
            target.updateOffsets();
        }
    }
    
    
    private ResizeSnapshot(ModelUndoableEdit outer) {
        owner = outer;
    }
    
    
    ResizeSnapshot(ModelUndoableEdit outer, UmlCaption node) {
        owner = outer;
        target = node;
        // A null node leaves bounds null, so restore is a no-op.
        if (target!=null) {
            bounds = new Rectangle(node.getX(), node.getY(), node.getWidth(), node.getHeight());
        }
    }
}
