/*
 * Passes a check-box menu item's new selection state to the owning menu host; the event source is
 * cast to JCheckBoxMenuItem without a check.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class CheckBoxToggleListener implements ActionListener {

    private final MenuHost owner;

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        boolean selected = ((JCheckBoxMenuItem)e.getSource()).isSelected();
        owner.setChecked(selected);
    }

    CheckBoxToggleListener(MenuHost owner) {
        this.owner = owner;
    }

}
