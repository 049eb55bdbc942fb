/*
 * Ends editing in the given FlowEventTableEditor when Enter is pressed with Control held; plain
 * Enter and every other key are ignored.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CellEditorEnterKeyListener extends KeyAdapter
{
    public void keyPressed(KeyEvent e)
    {
        if(e.isControlDown() && e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            editor.stopCellEditing();
        }
    }
    private final FlowEventTableEditor editor;

    CellEditorEnterKeyListener(FlowEventTableEditor editor)
    {
        this.editor = editor;
    }

}
