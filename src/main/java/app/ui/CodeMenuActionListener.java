/*
 * Action listener that runs execute on the model held by its code menu on every action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CodeMenuActionListener implements ActionListener {
    private final CodeMenu owner;

    CodeMenuActionListener(CodeMenu owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.model.execute();
    }
}
