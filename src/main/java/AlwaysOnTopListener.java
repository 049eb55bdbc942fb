/*
 * Copies the check state of the clicked menu item into the dockable's window settings through
 * setIconMinimize.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

/**
 * The "Always On Top" item: its check state becomes the window setting the menu shows it from.
 */
class AlwaysOnTopListener implements ActionListener {
    private final DockPopupMenu owner;

    AlwaysOnTopListener(DockPopupMenu owner) {
        this.owner = owner;
    }

    /**
     * The event source must be a JCheckBoxMenuItem and owner.dockable a WindowSettings, or the
     * casts throw ClassCastException.
     */
    public void actionPerformed(ActionEvent e) {
        ((WindowSettings) owner.dockable).setIconMinimize(((JCheckBoxMenuItem) e.getSource()).isSelected());
    }
}
