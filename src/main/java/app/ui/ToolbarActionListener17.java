/*
 * Action listener that refreshes the host's navigator each time it fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Refreshes the explorer's navigator.
 */
class ToolbarActionListener17 implements ActionListener
{
    private final WizardHost explorer;

    public void actionPerformed(ActionEvent e)
    {
        // The navigator is read at each event, not at construction.
        explorer.navigator.refresh();
    }

    ToolbarActionListener17(WizardHost explorer)
    {
        this.explorer = explorer;
    }
}
