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
        // The cancel result 2 is set before the dialog closes.
        dialog.setSpacing(2);
        dialog.isSelectedState();
        }
    }
