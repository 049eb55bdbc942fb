/*
 * Action that has the owner of the given RowHeightMouseListener fit the height of its table's
 * currently selected row.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectedRowListener
    implements ActionListener
{

    SelectedRowListener(RowHeightMouseListener rowheightmouselistener)
    {
        owner = rowheightmouselistener;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        owner.owner.fitRowHeight(owner.owner.table.getSelectedRow());
    }

    private final RowHeightMouseListener owner;
}
