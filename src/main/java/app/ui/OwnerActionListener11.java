/*
 * Action listener that calls the class selector panel's onBrowse for every action event, without
 * reading the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener11 implements ActionListener {

    private final ClassSelectorPanel panel;

    public void actionPerformed(ActionEvent event) {
        panel.onBrowse();
    }

    OwnerActionListener11(ClassSelectorPanel panel) {
        this.panel = panel;
    }
}
