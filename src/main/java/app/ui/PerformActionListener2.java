/*
 * Relays every action event to the wrapped SendDialogPanel by calling its cancel method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PerformActionListener2
    implements ActionListener
{

    public void actionPerformed(ActionEvent e) {

        panel.cancel();
    }

    PerformActionListener2(SendDialogPanel dialogPanel) {

        panel = dialogPanel;
    }

    private final SendDialogPanel panel;
}
