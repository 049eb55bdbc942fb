/*
 * Action listener that resets the owning layout toolbar's model, reading the model from the owner
 * at click time.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener11 implements ActionListener {
    private final LayoutToolbar owner;

    public void actionPerformed(ActionEvent e) {
        owner.model.reset();
    }

    ResetActionListener11(LayoutToolbar owner) {
        this.owner = owner;
    }
}
