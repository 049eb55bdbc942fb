/*
 * Action listener that tells the TreeCellEditorRenderer it was built with to stop cell editing
 * whenever an action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CellEditorStopper implements ActionListener
{
    private final TreeCellEditorRenderer editor;

    public void actionPerformed(ActionEvent actionevent)
    {
        editor.stopCellEditing();
    }

    CellEditorStopper(TreeCellEditorRenderer treecelleditorrenderer)
    {
        editor = treecelleditorrenderer;
    }
}
