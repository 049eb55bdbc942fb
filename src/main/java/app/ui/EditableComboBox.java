/*
 * Combo box that edits one option-table value. It fills its items from the value's choices and
 * passes each newly selected item to a SelectItemAction helper bound to the table model, value and
 * row. When editable, text typed into its editor is added as an item if it is new and is then
 * selected, which reaches the helper through the same selection path.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

public class EditableComboBox extends JComboBox implements ItemListener, ActionListener {

    private SelectItemAction editorHelper;

    /**
     * Defaults to a non-editable box.
     */
    public EditableComboBox(OptionTableModel source, EditableValue value, int row) {
        this(source, value, row, false);
    }

    public EditableComboBox(OptionTableModel source, EditableValue value, int row, boolean editable) {
        super();

        editorHelper = new SelectItemAction(this, source, value, row);
        
        loadItems(value);
        setEditable(editable);

        // Registered only after loadItems, so selection events raised while the items are being
        // added never reach itemStateChanged or the helper.
        this.addItemListener(this);
        if (editable) {
            this.addActionListener(this);
        }

        // Runs last, once the items and listeners are in place.
        editorHelper.onValueChanged();
    }

    public void actionPerformed(ActionEvent event) {
        String stringValue = getEditor().getItem().toString();
        if (stringValue != null) {
            // containsItem compares with equals, so text that is already listed is only reselected
            // and never added twice.
            if (!containsItem(stringValue)) {
                addItem(stringValue);
            }

            // When this selection differs from the current one, it fires an ItemEvent SELECTED,
            // and itemStateChanged then passes the text to the helper.
            setSelectedItem(stringValue);
        }
    }

    private void loadItems(EditableValue value) {
        String[] choices = value.getChoices();
        
        if (choices != null) {
            for (int i = 0; i < choices.length; i++) {
                addItem(choices[i]);
            }
        }
    }

    public void itemStateChanged(ItemEvent event) {
        if (event.getStateChange() == ItemEvent.SELECTED) {
            // DESELECTED events for the previous item are ignored, so each change reaches the
            // helper once.
            editorHelper.setValue(getSelectedItem().toString());
        } 
    }

    /**
     * Linear scan over all items using equals.
     */
    public boolean containsItem(String item) {
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            if ((getItemAt(i)).equals(item)) {
                return true;
            }
        }

        return false;
    }
}
