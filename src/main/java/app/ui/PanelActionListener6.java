package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Manage Perspectives: any action opens the perspective manager. The event itself is not read.
 */
class PanelActionListener6 implements ActionListener {
    private final DiagramView3 owner;

PanelActionListener6(DiagramView3 argOwner) {
        owner = argOwner;
    }

public void actionPerformed(ActionEvent actionEvent) {
        owner.diagramView.relayout();
    }
}
