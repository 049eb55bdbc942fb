/*
 * Provides the Y-coordinate row of a shape properties panel: it shows the Y of a single selected
 * element and moves every selected shape to a typed Y.
 */
package app.ui;

import java.util.Enumeration;

class YPositionProperty extends OptionItem2 {
    private final ShapePropertiesPanel owner;

    public Object getDefaultValue() {
        // Both no child and several children show "<multiple selected>".
        if (getChildren().size() == 1)
            return String.valueOf(((DiagramElement3) getChildren().firstElement()).getY());
        else
            return "<multiple selected>";
    }

    public void setValue(Object value) {
        // The updating flag stays raised for the whole change and is cleared in finally, even when
        // the text is not a number.
        owner.setUpdating(true);
        try {
            // A non-numeric value throws here and is swallowed, so no shape moves. For example,
            // "12" moves each DiagramShape to y 12 with its x unchanged and marks the diagram
            // modified; children that are not DiagramShape are skipped.
            int newY = Integer.parseInt(value.toString());
            Enumeration enumeration = getChildren().elements();
            while (enumeration.hasMoreElements()) {
                Object element = enumeration.nextElement();
                if (element instanceof DiagramShape) {
                    DiagramShape shape = (DiagramShape) element;
                    shape.setLocation(shape.getX(), newY);
                    shape.finishDrag();
                    ((TableListPanel) owner).owner.getDiagram().setModified(true);
                }
            }
        } catch (Exception e) {
        } finally {
            owner.setUpdating(false);
        }
    }

    YPositionProperty(ShapePropertiesPanel owner, String name, TableListPanel panel) {
        super(name, panel);
        this.owner = owner;
    }
}
