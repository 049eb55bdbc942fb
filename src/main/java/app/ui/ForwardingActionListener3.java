package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Form Diagram > Hierarchical: any action event forms the diagram from the tree menu's selected
 * elements (the one selection action no other item uses). The event itself is not read.
 */
class ForwardingActionListener3 implements ActionListener {
    private final ProjectTreeMenu target;

    public void actionPerformed(ActionEvent event) {
        this.target.removeSelected();
    }

    ForwardingActionListener3(ProjectTreeMenu target2) {
        this.target = target2;
    }
}
