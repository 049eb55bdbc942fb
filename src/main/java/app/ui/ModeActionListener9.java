/*
 * Relays every action event to the outer object reached through the given ViewModeMenuListener,
 * calling applyLineStyle with the fixed argument 2.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeActionListener9
    implements ActionListener
{

    public void actionPerformed(ActionEvent e) {

        toolbar.outer.applyLineStyle(2);
    }

    ModeActionListener9(ViewModeMenuListener listener) {

        toolbar = listener;
    }

    private final ViewModeMenuListener toolbar;
}
