package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

// -----------------------------------------------------------------------------
// Selects the table row under the point of the stored mouse event when the
// action is performed.
//
// -----------------------------------------------------------------------------
class RowSelectListener implements ActionListener
{
    private final MouseEvent event;
    private final RowHeightMouseListener owner;

    RowSelectListener(RowHeightMouseListener _gui, MouseEvent _event)
    {
        super();
        this.owner = _gui;
        this.event = _event;
    }

    public void actionPerformed(ActionEvent e)
    {
        // Uses the point of the mouse event captured at construction, not the action event. A
        // point outside all rows gives JTable's -1, which is passed on unchanged.
        owner.owner.deleteRow(owner.owner.table.rowAtPoint(event.getPoint()));
    }
}
