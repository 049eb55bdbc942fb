package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Any action event runs exportSelected on the tree menu. The event itself is not read.
 */
class ForwardingActionListener3 implements ActionListener {
    private final ProjectTreeMenu target;

    public void actionPerformed(ActionEvent event) {
        this.target.exportSelected();
    }

    ForwardingActionListener3(ProjectTreeMenu target2) {
        this.target = target2;
    }
}
