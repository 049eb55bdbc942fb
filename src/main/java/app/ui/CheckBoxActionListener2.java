package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class adapts between action events and the check box all.
 *
 */
class CheckBoxActionListener2 implements ActionListener {

    /* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
    public void actionPerformed(ActionEvent e) {
        // Reads the check box at event time, so toggling it sets every entry in the owner's model
        // to the same checked state.
        owner.model.onEnabledChanged(owner.setAllCheckBox.isSelected());
    }

    /**
     * This is the owner of this action listener.
     */
    private final BackupOptionsPanel owner;

    CheckBoxActionListener2(BackupOptionsPanel owner) {
        super();
        this.owner = owner;
    }
}
