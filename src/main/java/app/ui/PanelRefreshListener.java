/*
 * Starts editing the panel's return value on each action event, such as a button press.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelRefreshListener implements ActionListener {
    private final ReturnValuePanel panel;

    public void actionPerformed(ActionEvent actionEvent) {
        panel.editReturnValue();
    }

    PanelRefreshListener(ReturnValuePanel panelArg) {
        this.panel = panelArg;
    }
}
