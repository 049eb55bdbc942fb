/*
 * Forwards each action event to its ConnectorPopupMenu owner, which refreshes its connectors. The
 * event itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener19 implements ActionListener {
    private final ConnectorPopupMenu owner;

ButtonActionListener19(ConnectorPopupMenu argOwner) {
        owner = argOwner;
    }

public void actionPerformed(ActionEvent actionEvent) {
        owner.refreshConnectors();
    }
}
