/*
 * Action listener bound to one ScrollingToolBar; each event calls its scrollDown once, whatever
 * the event's source or command.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScrollDownAction implements ActionListener {

    private final ScrollingToolBar owner;

    /**
     * Each action event scrolls the owner's toolbar down.
     */
    public void actionPerformed(ActionEvent event) {
        owner.scrollDown();
    }

    ScrollDownAction(ScrollingToolBar owner) {
        this.owner = owner;
    }
}
