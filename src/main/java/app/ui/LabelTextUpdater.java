package app.ui;

/**
 * This table editor sets the text of a component to the current key of an
 * EditableValue.
 */
public class LabelTextUpdater extends AbstractTableEditor {
    /**
     * The component to modify.
     */
    private final PasswordField label;

    /**
     * Constructs a <code>LabelTextUpdater</code>.
     * 
     * @param label The component to update.
     * @param model The table model that includes the EditableValue.
     * @param value The EditableValue shown by the component.
     * @param row The row of the table that includes the component.
     */
    public LabelTextUpdater(PasswordField label, OptionTableModel model,
            EditableValue value, int row) {
        super(model, value, row);
        this.label = label;
    }

    /**
     * Shows the value's key, not its display value, each time the value changes.
     */
    public void onValueChanged() {
        label.setText(target.getKey());
    }
}
