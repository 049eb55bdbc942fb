package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearAction implements ActionListener {
    private final TemplatePanel owner;
    ClearAction(TemplatePanel aOwner) {
        owner = aOwner;
    }
    /**
     * Empties the list, selects the first row, then refreshes the owner's controls.
     */
    public void actionPerformed(ActionEvent e){
        owner.list.clear();
	owner.selectRow(0);
        owner.updateState();
    }
}
