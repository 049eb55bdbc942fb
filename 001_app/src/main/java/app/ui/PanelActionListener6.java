package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Any action refreshes the owner's diagram view. The event itself is not read.
 */
class PanelActionListener6 implements ActionListener {
    private final DiagramView3 owner;

PanelActionListener6(DiagramView3 argOwner) {
        owner = argOwner;
    }

public void actionPerformed(ActionEvent actionEvent) {
        owner.diagramView.refresh();
    }
}
