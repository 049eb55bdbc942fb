/*
 * Table row that shows and edits the x coordinate of the diagram elements held as its children.
 * setValue moves every selected shape to the new x and keeps each shape's own y.
 */
package app.ui;

import java.util.Enumeration;

/**
 * The "X" row of the shape properties table; the twin of YPositionProperty for the x coordinate.
 */
class LocationProperty extends OptionItem2 {
    private final ShapePropertiesPanel owner;

    public Object getDefaultValue() {
        // With exactly one child, that child's x is shown. Any other count, including none, shows
        // the multiple-selection text.
        if (getChildren().size() == 1)
            return String.valueOf(((DiagramElement3) getChildren().firstElement()).getX());
        else
            return ShapePropertiesPanel.MULTIPLE_SELECTION_TEXT;
    }

    public void setValue(Object value) {
        // The updating flag is raised around the moves and lowered in the finally block, even when
        // parsing or a move throws.
        owner.setUpdating(true);
        try {
            // Text that is not an integer, such as "12a", throws here before any shape moves. The
            // catch swallows the exception, so every shape stays in place.
            int newX = Integer.parseInt(value.toString());
            Enumeration enumeration = getChildren().elements();
            while (enumeration.hasMoreElements()) {
                Object element = enumeration.nextElement();
                // Children that are not a DiagramShape are skipped.
                if (element instanceof DiagramShape) {
                    DiagramShape shape = (DiagramShape) element;
                    shape.setLocation(newX, shape.getY());
                    // Each shape's move is completed with finishDrag before the next shape is
                    // moved.
                    shape.finishDrag();
                }
            }
        } catch (Exception e) {
        } finally {
            owner.setUpdating(false);
        }
    }

    LocationProperty(ShapePropertiesPanel owner, String name, TableListPanel panel) {
        super(name, panel);
        this.owner = owner;
    }
}
