/*
 * Forwards every action event, whatever its source or command, to the owning editor's
 * refreshSelection method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClickForwarder implements ActionListener {
    private final StereotypeEditor owner;
    ClickForwarder(StereotypeEditor owner){
        this.owner= owner;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        owner.refreshSelection();
    }
}
