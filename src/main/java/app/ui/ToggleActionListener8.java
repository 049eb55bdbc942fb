package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Minimizes the target of the owning popup menu when the action fires.
 */
class ToggleActionListener8 implements ActionListener
{
    /**
     * Always minimizes and never restores; the target must be a WindowSettings.
     */
    public void actionPerformed(ActionEvent e)
    {
        ((WindowSettings) owner.target).setIconMinimize(true);
    }

    ToggleActionListener8(DockPopupMenu owner2)
    {
        super();
        owner = owner2;
    }

    private final DockPopupMenu owner;
}
