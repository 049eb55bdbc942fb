/*
 * Empties the text of CodeModelFrame's static trace log whenever the bound action fires, ignoring
 * the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LoggingActionListener implements ActionListener {
    private final CodeModelFrame frame;

    public void actionPerformed(ActionEvent event) {
        CodeModelFrame.traceLog.setText("");
    }

    LoggingActionListener(CodeModelFrame frame) {
        this.frame = frame;
    }
}
