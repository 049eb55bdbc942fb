package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the owner's selection.
 */
class ClickListener3 implements ActionListener {
    private final EditToolBar owner;

    public void actionPerformed(ActionEvent event) {
        // Reads owner.selection at click time, so replacing it on the owner takes effect at once.
        owner.selection.execute();
    }

    /**
    * Creates a new ClickListener3 object.
    */
    ClickListener3(EditToolBar owner) {
        super();
        this.owner = owner;
    }
}
