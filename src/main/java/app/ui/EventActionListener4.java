/*
 * Action listener that forwards each event unchanged to the report dialog's onGenerate, unlike the
 * Enter key path, which passes null.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the Generate button's event to the report generation dialog.
 */
class EventActionListener4 implements ActionListener {
    private final ReportGenerationDialog owner;

    EventActionListener4(ReportGenerationDialog owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.onGenerate(e);
    }
}
