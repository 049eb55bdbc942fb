package app.ui;

/**
 * An action will select an item in pulldown list when value of its target
 * setting changed.
 */

public class SelectItemAction extends AbstractTableEditor {
    private final EditableComboBox combo;

    /**
     * Selects the target's key, so the combo items have to match keys.
     */
    public void onValueChanged() {
        String key = target.getKey();
        combo.setSelectedItem(key);
    }

    /**
     * Creates the action for the given combo box and target setting.
     * 
     * @param cmp the owner component for operation
     * @param model the model of table
     * @param target the target setting
     * @param row which row in table focuses on
     */

    public SelectItemAction(EditableComboBox cmp, OptionTableModel model,
            EditableValue target, int row) {
        super(model, target, row);
        combo = cmp;
    }
}
