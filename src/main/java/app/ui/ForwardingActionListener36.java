/*
 * Action listener that, on any action event, refreshes the model held by the help menu it was
 * built with.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener36 implements ActionListener {

    ForwardingActionListener36(HelpMenu2 helpmenu2) {
        menu = helpmenu2;
    }

    public void actionPerformed(ActionEvent actionevent) {
        menu.model.refresh();
    }

    private final HelpMenu2 menu;
}
