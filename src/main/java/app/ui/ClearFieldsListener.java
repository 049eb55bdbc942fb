/*
 * Whenever an action fires, empties the three static text areas on CommandBridge: the main area,
 * the second area and the third area.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearFieldsListener implements ActionListener {

    private final CommandBridge bridge;

    ClearFieldsListener(CommandBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void actionPerformed(ActionEvent ev) {
		CommandBridge.mainArea.setText("");
        CommandBridge.secondArea.setText("");
        CommandBridge.thirdArea.setText("");
	}
}
