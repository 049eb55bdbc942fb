/*
 * On any action, sets the template dialog's spacing to 2 and then calls its isSelectedState,
 * ignoring the returned value.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionHandler implements ActionListener {

    public void actionPerformed(final ActionEvent evt) {
        this.templateDialog.setSpacing(2);
        this.templateDialog.isSelectedState();
    }

    private final TemplateDialog templateDialog;

    ActionHandler(TemplateDialog dialog) {
        this.templateDialog = dialog;
    }
}
