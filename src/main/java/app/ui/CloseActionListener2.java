/*
 * Asks the report options panel to refresh its preview whenever an action reaches this listener.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseActionListener2 implements ActionListener {
    private final ReportOptionsPanel window;

    public void actionPerformed(ActionEvent e) {
        window.updatePreview();
    }

    CloseActionListener2(ReportOptionsPanel window) {
        this.window = window;
    }
}
