/*
 * Action listener that sends every action to its ArrowHeadPropertyPanel's changeSelectedType and
 * never reads the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate8 implements ActionListener {

    public void actionPerformed(ActionEvent e) {
        this.owner.changeSelectedType();
    }

    private final ArrowHeadPropertyPanel owner;

    ActionDelegate8(ArrowHeadPropertyPanel panel) {
        super();
        this.owner = panel;
    }
}
