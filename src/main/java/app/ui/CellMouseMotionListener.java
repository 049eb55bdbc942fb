/*
 * Commits a boolean cell edit when the mouse is dragged outside the editor's check box, writing
 * the box's state to the editor and then stopping editing; plain moves do nothing.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class CellMouseMotionListener
    implements MouseMotionListener
{

    private final BooleanCellEditor owner;

    public void mouseDragged(MouseEvent event)
    {
        if(!owner.checkBox.getBounds().contains(event.getPoint()))
        {
            // The state is stored as text, "true" when the box is ticked and "false" otherwise;
            // drags inside the box leave the edit open.
            owner.diagram.setValue(String.valueOf(owner.checkBox.isSelected()));
            owner.diagram.stopCellEditing();
        }
    }

    public void mouseMoved(MouseEvent event)
    {
    }

     CellMouseMotionListener(BooleanCellEditor booleanCellEditor)
    {
        owner = booleanCellEditor;
    }
}
