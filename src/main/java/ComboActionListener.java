import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An action on the combo box (a pick, or Enter in an editable one) commits its item and ends the
 * edit. A null selection keeps the previous value.
 */
class ComboActionListener implements ActionListener {
    private final CompositeCellEditor owner;

    ComboActionListener(CompositeCellEditor owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        Object selected = owner.comboBox.getSelectedItem();
        if (selected != null)
            owner.currentValue = selected.toString();
        owner.stopCellEditing();
    }
}
