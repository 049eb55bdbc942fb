/*
 * Mouse handling for the relationships panel. A double-click triggers the open button, a press on
 * any component other than the table clears the table selection and ends editing, and a popup
 * trigger on press or release shows the panel's popup menu.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableMouseAdapter2 extends MouseAdapter {

    private final RelationshipsPanel owner;

    TableMouseAdapter2(RelationshipsPanel owner) {
        this.owner = owner;
    }

    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() > 1) {
        	owner.openButton.doClick();
        }
    }

    public void mousePressed(MouseEvent e) {
        // The handler is evidently shared with other components, so this branch only runs for
        // presses outside the table.
        if (!owner.table.equals(e.getComponent())) {
        	owner.table.clearSelection();
            
            if (owner.table.isEditing()) {
                owner.table.getCellEditor().stopCellEditing();
            }
        }
    	
    	// Both press and release are checked because Swing reports isPopupTrigger on press on some
    	// platforms and on release on others.
    	if (e.isPopupTrigger()) {
    		owner.showPopupMenu(e);
    	}
    }

    public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger()) {
        	owner.showPopupMenu(e);
        }
    }
}
