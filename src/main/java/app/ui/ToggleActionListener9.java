package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleActionListener9 implements ActionListener {
    private final TableRowPopupMenu owner;

    ToggleActionListener9(TableRowPopupMenu owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // The diagram must be a CollaborationDiagramSettings, or this throws ClassCastException.
        // Each click flips number display.
        CollaborationDiagramSettings options = (CollaborationDiagramSettings) owner.diagram;
        options.setShowNumber(!options.isShowNumber());
    }
}
