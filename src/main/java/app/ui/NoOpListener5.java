/*
 * Ignores every action event and only holds its popup-menu owner.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NoOpListener5 implements ActionListener {
    private final AlignPopupMenu owner;

    public void actionPerformed(ActionEvent evt) {
    }

    NoOpListener5(AlignPopupMenu owner) {
        this.owner = owner;
    }
}
