package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener26 implements ActionListener {
    private final DiagramView3 owner;
    /**
     * Each action event shows the property pane (DisplayToggles.apply: the Property tab's frame).
     */
    public void actionPerformed(ActionEvent ae) {
        this.owner.diagramView.apply();
    }
    RunActionListener26(DiagramView3 co) {
        this.owner = co;
    }
}
