/*
 * Property entry that shows, and lets the user edit, the height of the shapes in its selection.
 */
package app.ui;

import java.util.Enumeration;

class HeightProperty extends OptionItem2 {
    public Object getDefaultValue() {
        // Exactly one child shows that shape's height as text; any other count, including zero,
        // shows the multiple-selected placeholder.
        if (this.getChildren().size() == 1) {
            return String.valueOf(((ShapeElement2) this.getChildren().firstElement()).getHeight());
        }

        return "<multiple selected>";
    }

    public void setValue(Object value) {
        // The updating flag is raised for the whole edit and lowered in the finally block, so it
        // is cleared even when parsing fails.
        owner.setUpdating(true);

        try {
            // Non-integer text throws here and is swallowed, changing nothing; "40" sets each
            // shape's height to 40 and keeps its width.
            int height = Integer.parseInt(value.toString());

            for (Enumeration enumer = this.getChildren().elements();
                    enumer.hasMoreElements();) {
                Object child = (Object) enumer.nextElement();

                // Children that are not DiagramShape are skipped. Each resize marks the command
                // manager dirty, which needs the owner to also be a TableListPanel.
                if (child instanceof DiagramShape) {
                    DiagramShape shape = (DiagramShape) child;
                    shape.setSize(shape.getWidth(), height);
                    shape.finishDrag();
                    ((TableListPanel) this.owner).owner.getCommandManager()
                                                  .setDirty(true);
                }
            }
        } catch (Exception e) {
            return;
        } finally {
            owner.setUpdating(false);
        }
    }

    HeightProperty(ShapePropertiesPanel owner, String name, 
                    TableListPanel table) {
        super(name, table);
        this.owner = owner;
    }

    private final ShapePropertiesPanel owner;
}
