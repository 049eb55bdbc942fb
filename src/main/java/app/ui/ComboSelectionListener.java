package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ComboSelectionListener implements ActionListener {

    private final MultiTypeCellEditor owner;

    ComboSelectionListener(MultiTypeCellEditor owner) {
        this.owner = owner;
    }

    /**
     * Stores the selected item as the editor value and stops editing.
     *
     * @param event the selection event
     */
    public void actionPerformed(ActionEvent event) {
        // The selection's text is stored before editing stops, so the editor hands back the chosen
        // item.
        owner.value = owner.comboBox.getSelectedItem().toString();
        owner.stopCellEditing();
    }
}
