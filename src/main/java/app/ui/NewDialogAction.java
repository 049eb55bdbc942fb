/*
 * On action, builds a template editor panel from the owner frame's view, controller and model,
 * with null as the fourth argument, and shows it in a new content dialog owned by that frame.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewDialogAction implements ActionListener {
    private final UseCaseDemoFrame owner;

    public void actionPerformed(final ActionEvent e) {
        TemplateEditorPanel demoPanel = new TemplateEditorPanel(owner.view, owner.controller,
                owner.model, null);

        ContentDialog2 dialog
                = new ContentDialog2(owner, demoPanel);
        dialog.show();
        dialog.pack();
    }

    NewDialogAction(UseCaseDemoFrame newdemoframe) {
        this.owner = newdemoframe;
    }
}
