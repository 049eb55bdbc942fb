/*
 * Forwards each action event to the owning TemplateEditorPanel's addItem and ignores the event
 * itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener7 implements ActionListener {
    private final TemplateEditorPanel owner;

    DelegatingActionListener7(TemplateEditorPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.addItem();
    }
}
