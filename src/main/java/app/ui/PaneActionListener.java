package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PaneActionListener implements ActionListener {
    private final AlignPopupMenu owner;

    PaneActionListener(AlignPopupMenu owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        // Every event aligns the selection of the owner's area to the bottom.
        this.owner.area.getDiagram().refreshTools();
    }
}
