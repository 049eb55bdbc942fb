/*
 * Action listener that calls removeSelectedRows on its CategoryEditorPanel whenever an action
 * fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshAction2 implements ActionListener
{
    private final CategoryEditorPanel toolbar;

    public void actionPerformed(ActionEvent actionevent)
    {
        toolbar.removeSelectedRows();
    }

    RefreshAction2(CategoryEditorPanel categoryeditorpanel)
    {
        toolbar = categoryeditorpanel;
    }
}
