/*
 * Any action event triggers a preview on the desktop, reached through the owner toolbar's frame;
 * the event is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener4 implements ActionListener {

    private final AlignmentToolBar owner;

    public void actionPerformed(ActionEvent event) {
        owner.getFrame().getDesktop().doPreview();
    }

    ExecuteActionListener4(AlignmentToolBar owner) {
        this.owner = owner;
    }
}
