/*
 * Action listener that removes every tab from the TabbedPanel given at construction on each
 * action; the event is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonClickListener implements ActionListener {
    private final TabbedPanel target;

    public void actionPerformed(ActionEvent e) {
        target.removeAllTabs();
    }

    ButtonClickListener(TabbedPanel targetListener) {
        this.target = targetListener;
    }
}
