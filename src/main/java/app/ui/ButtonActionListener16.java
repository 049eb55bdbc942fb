/*
 * Refreshes the report options panel's preview on every action event, using the panel given at
 * construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener16 implements ActionListener {
    private final ReportOptionsPanel target;

    public void actionPerformed(ActionEvent actionEvent) {
        target.updatePreview();
    }

    ButtonActionListener16(ReportOptionsPanel target2) {
        target = target2;
    }
}
