/*
 * On each action, builds a ResourceListPanel from the owner's model, project context and use case,
 * with null as the last argument, and shows it in a ContentDialog owned by the owner frame.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewItemActionListener2 implements ActionListener {

    private final DialogTestFrame2 owner;

    NewItemActionListener2(DialogTestFrame2 owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        ResourceListPanel content = new ResourceListPanel(owner.model, owner.projectContext, owner.useCase, null);
        ContentDialog dialog = new ContentDialog(owner, content);
        dialog.show();
    }
}
