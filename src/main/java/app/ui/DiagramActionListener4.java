/*
 * On any action event, gets the AlignmentToolBar's frame, then that frame's diagram manager, and
 * calls fitToPage on it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramActionListener4 implements ActionListener {

    private final AlignmentToolBar owner;

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        owner.getFrame().getDiagramManager().fitToPage();
    }

    DiagramActionListener4(AlignmentToolBar javeviewselectall) {
        owner = javeviewselectall;
    }
}
