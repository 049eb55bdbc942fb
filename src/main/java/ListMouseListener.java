/*
 * Reacts to double clicks on the finish panel's failed list by showing a warning dialog built from
 * the selected TextSettings.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

/**
 * A double click on a failed action shows its description and why it failed.
 */
class ListMouseListener extends MouseAdapter {
    private final FinishPanel owner;

    ListMouseListener(FinishPanel owner) {
        this.owner = owner;
    }

    public void mouseClicked(MouseEvent e) {
        Object value = owner.failedList.getSelectedValue();
        // The selection is read, not the clicked cell; a single click or a non-TextSettings entry
        // does nothing.
        if (e.getClickCount() == 2 && value instanceof TextSettings) {
            TextSettings item = (TextSettings) value;
            JOptionPane.showMessageDialog(owner, item.getDescription() + "\n" + item.getValue(),
                    item.getLabel(), JOptionPane.WARNING_MESSAGE);
        }
    }
}
