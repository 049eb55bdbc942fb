/*
 * Mouse handler that ignores presses while its editable label is in edit mode and otherwise falls
 * back to the drag and auto-scroll handling.
 */
package app.ui;

import java.awt.event.MouseEvent;

class SelectableMouseHandler extends DragAutoScroll
{
    public void mousePressed(MouseEvent e)
    {
        if (!((EditableLabel)e.getSource()).isEditing())
            super.mousePressed(e);
    }

    public SelectableMouseHandler(CrcCardPanel e)
    {
        super(e);
    }
}
