/*
 * On each action, zooms out through the diagram manager of the toolbar's frame, looked up again on
 * every event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowDialogListener2 implements ActionListener {
    private final AlignmentToolBar owner;

    public void actionPerformed(ActionEvent event) {
        owner.getFrame().getDiagramManager().zoomOut();
    }

    ShowDialogListener2(AlignmentToolBar bar) {
        this.owner = bar;
    }
}
