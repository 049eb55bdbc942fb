package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetOnActionListener
    implements ActionListener {

    private final ConfigDialogPanel panel;

    ResetOnActionListener(ConfigDialogPanel toWrap)
    {
        panel = toWrap;
    }

    public void actionPerformed(ActionEvent e)
    {
        // Acts only when the editor's panels all validate and save. It then sets the OK result 0
        // and closes.
        if (panel.editor.validateAll()) {
            panel.setSpacing(0);
            panel.isSelectedState();
        }
    }
}
