/*
 * Closes an operation popup by storing the list's selected operation on the element and clearing
 * the menu selection.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.MenuSelectionManager;

class OperationListSelector extends MouseAdapter
{
    private final JList list;
    private final ModelElement5 element;
    private final OperationPopupMenu2 popupMenu;
    

    OperationListSelector(OperationPopupMenu2 pePopupMenu, JList peList,
        ModelElement5 peElement)
    {
    	popupMenu = pePopupMenu;
        list = peList;
        element = peElement;
    }
    
    
    public void mouseReleased(MouseEvent mouseEvent)
    {
        // With no selection this is null and the property is set to null; a value that is not a
        // ModelBase throws ClassCastException.
        ModelBase operation = (ModelBase)list.getSelectedValue();
        
        element.setProperty("operation", operation);
        // Clearing the selected path closes the open menus once the choice is made.
        MenuSelectionManager.defaultManager().clearSelectedPath();
    }
}
