/*
 * Undoable deletion of a diagram connector. The constructor records the connector's position, its
 * label view and whether that label shares the connector's parent, plus each end as either a shape
 * or a connector. Redo removes the connector, and undo re-adds it and reattaches the label and
 * both ends. Both set the diagram's undoing flag around the work and log any exception instead of
 * propagating it.
 */
package app.ui;

public class DeleteCommand extends AbstractUndoableAction {

    /**
     * Source end when it is a host connector; recorded only if there is no source shape.
     */
    private Connector previousParent;
    /**
     * The connector's label view; this field hides the inherited target, so super.target is the
     * deleted connector.
     */
    private AnchoredLabel target;
    private int index;
    private boolean wasContained;
    /**
     * Source shape; when present it takes precedence over previousParent.
     */
    private DiagramShape newShape;
    /**
     * Target shape; when present it takes precedence over oldShape.
     */
    private DiagramShape newParent;
    /**
     * Target end when it is an owner connector; recorded only if there is no target shape.
     */
    private Connector oldShape;
    private int position;
    private DiagramCanvas6 diagram = null;

    public void undo() {
        diagram.setUndoing(true);

        try {
            diagram.add(super.target);
            diagram.setPosition(super.target, position);

            // The label is put back into the diagram only if it shared the connector's parent;
            // otherwise it is only relinked below.
            if (wasContained) {
                diagram.add(target);
                diagram.setPosition(target, index);
            }

            super.target.setView(target);

            target.setOwner(super.target);

            // Each end is restored from whichever kind was recorded, a shape first and otherwise a
            // connector, mirroring the constructor.
            if (newShape != null) {
                super.target.setSourceShape(newShape);
            } else if (previousParent != null) {
                super.target.setHostConnector(previousParent);
            }

            if (newParent != null) {
                super.target.setTargetShape(newParent);
            } else if (oldShape != null) {
                super.target.setOwnerConnector(oldShape);
            }

        } catch (Exception ex) {
            Log.logThrowableWarning(ex);
        }
        diagram.setUndoing(false);
    }

    public void redo() {
        diagram.setUndoing(true);

        try {
            super.target.removeFromDiagram(null);
        } catch (Exception ex) {
            Log.logThrowableWarning(ex);
        }
        diagram.setUndoing(false);
    }

    public DeleteCommand(Connector target) {
        super(target);

        newShape = null;
        newParent = null;
        previousParent = null;
        oldShape = null;

        diagram = target.getDiagram();
        if (target.getLabelView() != null) {

            if (target.getLabelView().getParent().equals(target.getParent())) {
                wasContained = true;
            } else {
                wasContained = false;
            }
        } else {
            wasContained = false;
        }
        this.target = target.getLabelView();
        if (wasContained) {
            // The label's position is recorded only when it will be re-added by undo.
            index = diagram.getPosition(this.target);
        }
        position = diagram.getPosition(target);

        if (target.getSourceShape() != null) {
            newShape = target.getSourceShape();
        } else if (target.getHostConnector() != null) {
            previousParent = target.getHostConnector();
        }

        if (target.getTargetShape() != null) {
            newParent = target.getTargetShape();
        } else if (target.getOwnerConnector() != null) {
            oldShape = target.getOwnerConnector();
        }
    }

    public String getName() {
        return "Detele";
    }

}
