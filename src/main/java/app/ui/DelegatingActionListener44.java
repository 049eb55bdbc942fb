/*
 * Action listener that ignores the event itself and, on every action, asks its owning
 * ShapePackPanel to choose an icon directory.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener44 implements ActionListener {
    private final ShapePackPanel owner;

    DelegatingActionListener44( ShapePackPanel owner ) {
        super();
        this.owner = owner;
    }
    
    /**
     * Callback method delegating to the owner.
     * 
     * @param event
     *            event
     */
    public void actionPerformed( ActionEvent event ) {
        owner.chooseIconDirectory();
    }
}
