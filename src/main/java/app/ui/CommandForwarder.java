/*
 * Forwards every action event, whatever its source or command, to the owning panel's reloadEditor
 * method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandForwarder implements ActionListener {
    private final UseCaseDescriptionPanel owner;
    CommandForwarder(UseCaseDescriptionPanel owner){
        this.owner= owner;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        owner.reloadEditor();
    }
}
