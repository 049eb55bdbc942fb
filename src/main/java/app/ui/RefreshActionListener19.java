/*
 * Each action event scrolls the owning toolbar up through scrollUp; the event itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener19 implements ActionListener {

    private final ScrollingToolBar owner;

    public void actionPerformed(ActionEvent event) {
        owner.scrollUp();
    }

    RefreshActionListener19(ScrollingToolBar owner) {
        this.owner = owner;
    }
}
