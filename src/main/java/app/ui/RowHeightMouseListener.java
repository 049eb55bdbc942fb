/*
 * Gives the owner's table a context menu on a meta-button release, with two row-height fitting
 * actions and a remove action; other mouse events are ignored.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;

class RowHeightMouseListener implements MouseListener {
    
    final EditorPanel2 owner;
    
    public void mouseEntered(final MouseEvent e) {}
    
    public void mousePressed(final MouseEvent e) {}
    
    RowHeightMouseListener(EditorPanel2 owner) {
        this.owner = owner;
    }
    
    public void mouseExited(final MouseEvent e) {}
    
    public void mouseReleased(final MouseEvent event) {
        // Runs on every release, before the meta check, so a pending cell edit is committed before
        // any menu action can run.
        if (owner.table.isEditing()) owner.table.getCellEditor().stopCellEditing();
        if(event.isMetaDown()) {
            ScreenAwarePopupMenu menu = new ScreenAwarePopupMenu();
            final JMenuItem keyField = new JMenuItem("Fit All Rows Height", CandidateModelBase.ROW_HEIGHT);
            keyField.addActionListener(new ReloadActionListener17(this));
            menu.add(keyField);
            final JMenuItem removeField = new JMenuItem("Fit Selected Row Height",
                    CandidateModelBase.ROW_HEIGHT);
            removeField.addActionListener(new SelectedRowListener(this));
            menu.add(removeField);
            menu.addSeparator();
            JMenuItem mi4 = new JMenuItem("Remove", CandidateModelBase.REMOVE);
            // The remove listener receives the triggering event, which carries the click position.
            mi4.addActionListener(new RowSelectListener(this, event));
            menu.add(mi4);
            menu.show(owner.table, event.getX(), event.getY());
        }
    }
    
    public void mouseClicked(final MouseEvent e) {}
}
