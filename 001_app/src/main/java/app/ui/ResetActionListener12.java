package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener12 implements ActionListener
    {
    private final ConfigDialogPanel dialog;

    ResetActionListener12(ConfigDialogPanel dialog)
        {
        this.dialog = dialog;
        }

    public void actionPerformed(ActionEvent e)
        {
        // The mode is set before the refresh, so the panel redraws in mode 2.
        dialog.setCurrentMode(2);
        dialog.refreshPanel();
        }
    }
