/*
 * Each action event calls the static CommandBridge.shiftOutput; the listener keeps the
 * CommandBridge it was constructed with.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener22 implements ActionListener {
    /**
     * @see ActionListener#actionPerformed(ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
    	CommandBridge.shiftOutput();
    }

    ResetActionListener22(CommandBridge action) {
        this.owner = action;
    }

    private final CommandBridge owner;
}
