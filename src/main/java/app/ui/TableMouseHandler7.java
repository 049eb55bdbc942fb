package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse listener on attribute table
 */
class TableMouseHandler7 extends MouseAdapter {

    /**
     * The attribute editor panel instance
     */
	private final AttributeEditorPanel owner;

    /**
     * Constructor (package-protected)
     * @param owner the attribute editor panel instance
     */
	TableMouseHandler7(AttributeEditorPanel owner) {
        this.owner = owner;
    }

    /**
     * Overriden to support a spec fast access
     * @see MouseAdapter#mouseClicked(MouseEvent)
     */
    public void mouseClicked(MouseEvent e) {
        // A double click, or any faster multi-click, acts as a click on the open-spec button.
        if (e.getClickCount() > 1) {
            owner.openSpecButton.doClick();
        }
    }

    /**
     * Overriden to clear the table selection and to support popup menu
     * @see MouseAdapter#mousePressed(MouseEvent)
     */
    public void mousePressed(MouseEvent event) {
        // A press anywhere but the table clears its selection. stopCellEditing keeps the typed
        // value instead of discarding it.
        if (!owner.attributeTable.equals(event.getComponent())) { //clear selection if mouse click was not on table
        	owner.attributeTable.clearSelection();
        	if (owner.attributeTable.isEditing()) {
        		owner.attributeTable.getCellEditor().stopCellEditing();
        	}
        }
        // The popup trigger is checked on both press and release because platforms differ in which
        // event carries it.
        if (event.isPopupTrigger()) {
            owner.showPopupMenu(event);
        }
    }

    /**
     * Overriden to support popup menu
     * @see MouseAdapter#mouseReleased(MouseEvent)
     */
    public void mouseReleased(MouseEvent event) {
        if (event.isPopupTrigger()) {
            owner.showPopupMenu(event);
        }
    }
}
