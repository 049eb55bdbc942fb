/*
 * Undoes and redoes a shape move by swapping the shape's stored position and container with its
 * current ones. The constructor records the location and either the container link or, when there
 * is none, the container shape. Each undo restores these and keeps the state it replaced, so redo
 * just calls undo again.
 */
package app.ui;

public class MoveCommand extends UndoableCommand {
    private int index;

    private int oldX;

    private DiagramShape oldParent;

    private Connector oldLayer;

    private int oldY;

    public MoveCommand(DiagramShape shape) {
        super(shape);
  
        oldX = shape.getX();
        oldY = shape.getY();
  
        if (shape.getContainerLink() != null) {
            oldLayer = shape.getContainerLink();
        } else if (shape.getContainerShape() != null) {
            oldParent = shape.getContainerShape();
        }
    }

    public void undo() {
        int x = super.owner.getX();
        int y = super.owner.getY();
        DiagramShape oldParent2 = super.owner.getContainerShape();
        Connector oldLayer2 = super.owner.getContainerLink();

        // After a swap both fields may be set, and the parent shape then takes precedence over the
        // layer; with neither set, the shape is taken out of its current container shape.
        if (oldParent != null) {
            oldParent.addChild2(super.owner);
        } else if (oldLayer != null) {
            oldLayer.addChildShape(super.owner);
        } else if (super.owner.getContainerShape() != null) {
            super.owner.getContainerShape().removeChild2(super.owner);
        }

        super.owner.setLocationInternal(oldX, oldY, false, false, true, true, true);

        oldX = x;
        oldY = y;
        oldParent = oldParent2;
        oldLayer = oldLayer2;
        super.owner.onStart();
        super.owner.refreshLinks();
        super.owner.getCanvas().getToolController().setEnabled(true);
        super.owner.getCanvas().getContextMenu().setVisible(false);
     }

    public void redo() {
        undo();
    }

    public String getName() {
        return ("Move");
    }

}
