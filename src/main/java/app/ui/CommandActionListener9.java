/*
 * Menu action that calls renameElement on its owning ModelItemMenu each time it fires, ignoring
 * the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener9 implements ActionListener {
    private final ModelItemMenu owner;

    public void actionPerformed(ActionEvent event) {
        owner.renameElement();
    }

    CommandActionListener9(ModelItemMenu owner) {
        this.owner = owner;
    }
}
