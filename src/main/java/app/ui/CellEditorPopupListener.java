/*
 * Ties a popup's lifecycle to a palette color cell editor. Hiding the popup commits the edit
 * through stopCellEditing, cancelling it discards the edit, and showing it does nothing.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class CellEditorPopupListener implements PopupMenuListener
{
    private final PaletteColorCellEditor cellEditor;

    CellEditorPopupListener(PaletteColorCellEditor cellEditor)
    {
        this.cellEditor = cellEditor;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e)
    {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
    {
        cellEditor.stopCellEditing();
    }

    public void popupMenuCanceled(PopupMenuEvent e)
    {
        cellEditor.cancelCellEditing();
    }
}
