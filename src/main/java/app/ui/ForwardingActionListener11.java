/*
 * Each action event makes the owning controller show its popup for the current hover; the event is
 * not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener11 implements ActionListener {

    private final HoverPopupController owner;

    ForwardingActionListener11(HoverPopupController owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.showPopupForHover();
    }
}
