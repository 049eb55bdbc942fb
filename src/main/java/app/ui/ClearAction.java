package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearAction implements ActionListener {
    private final TemplatePanel owner;
    ClearAction(TemplatePanel aOwner) {
        owner = aOwner;
    }
    /**
     * Applies the template changes, then closes the dialog with OK.
     */
    public void actionPerformed(ActionEvent e){
        owner.list.applyChanges();
	owner.setSpacing(0);
        owner.isSelectedState();
    }
}
