/*
 * Table editor that, on each value change, sets the checkbox from the target's value; the cast and
 * unboxing require a non-null Boolean.
 */
package app.ui;

public class SelectionSyncItem extends AbstractTableEditor {

    private final BooleanCheckBox checkBox;

    public void onValueChanged() {
        checkBox.setSelected((Boolean)target.getValue());
    }

    public SelectionSyncItem(BooleanCheckBox checkBox, OptionTableModel tableModel, EditableValue target, int row) {
        super(tableModel, target, row);
        this.checkBox = checkBox;
    }

}
