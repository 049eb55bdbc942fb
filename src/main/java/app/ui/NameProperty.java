/*
 * Table row that reads and writes the selected diagram element's name. When several elements are
 * selected, it shows a placeholder text instead.
 */
package app.ui;

/**
 * The "Name" row of the shape properties table, shown for a single selected element.
 */
class NameProperty extends OptionItem2 {
    private final ShapePropertiesPanel owner;

    public Object getDefaultValue() {
        // With exactly one child, that element's name is shown; with none or several, the
        // multiple-selection text is shown.
        if (getChildren().size() == 1)
            return ((DiagramElement3) getChildren().firstElement()).getName();
        else
            return ShapePropertiesPanel.MULTIPLE_SELECTION_TEXT;
    }

    public void setValue(Object value) {
        // The updating flag is raised around the write and cleared in finally, even when setName
        // throws.
        owner.setUpdating(true);
        try {
            ((DiagramElement3) getChildren().firstElement()).setName(value.toString());
        } catch (Exception e) {
        } finally {
            owner.setUpdating(false);
        }
    }

    NameProperty(ShapePropertiesPanel owner, String name, TableListPanel panel) {
        super(name, panel);
        this.owner = owner;
    }
}
