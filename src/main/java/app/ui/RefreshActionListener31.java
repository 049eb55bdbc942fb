/*
 * Calls updateSelection on the ReportGenerationDialog it was built with for every action event,
 * without reading the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener31 implements java.awt.event.ActionListener {
    private final ReportGenerationDialog owner;

    public void actionPerformed(java.awt.event.ActionEvent ae) {
      owner.updateSelection();
    }

    RefreshActionListener31(ReportGenerationDialog owner)
    {
        this.owner = owner;
    }
}
