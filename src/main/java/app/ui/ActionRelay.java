/*
 * Menu-item listener that, when fired, wraps the popup menu's element and the chosen diagram in a
 * SendToExistingDiagramInfo and passes it to that element's fireTypedChange.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionRelay implements ActionListener {
    private final ClassPopupMenu owner;
    private final AbstractDiagram item;
    
    ActionRelay(ClassPopupMenu owner, AbstractDiagram item) {
	this.owner = owner;
	this.item = item;
    }
    public void actionPerformed(ActionEvent actionevent) {
	SendToExistingDiagramInfo task = new SendToExistingDiagramInfo(owner.element, item);
	owner.element.fireTypedChange(task);
    }
}
