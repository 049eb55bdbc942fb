package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetOnActionListener
    implements ActionListener {

    private final ResettablePanel panel;

    ResetOnActionListener(ResettablePanel toWrap)
    {
        panel = toWrap;
    }

    public void actionPerformed(ActionEvent arg0)
    {
        // Acts only when the state reports changes. It then selects the first entry and reloads.
        if (panel.state.isChanged()) {
            panel.setSelectedIndex(0);
            panel.reload();
        }
    }
}
