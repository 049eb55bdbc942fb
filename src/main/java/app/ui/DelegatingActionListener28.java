/*
 * Toolbar action that resets the diagram manager of the owning AlignmentToolBar's frame, looking
 * up the frame and manager again on each event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener28 implements ActionListener {
    private final AlignmentToolBar owner;

    public void actionPerformed(ActionEvent event) {
        owner.getFrame().getDiagramManager().reset();
    }

    DelegatingActionListener28(AlignmentToolBar owner) {
        this.owner = owner;
    }
}
