package app.ui;

import java.awt.Component;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.TableCellEditor;

public class PopupCellEditor extends JLabel implements TableCellEditor {
    private PopupMenuListener popupListener;

    /**
     * Package-visible, so helpers in this package can assign it; it is reset to null at the start
     * of every edit.
     */
    Object value;
    /**
     * Created by the first addCellEditorListener and set back to null when the last listener is
     * removed, which is why the fire methods check for null.
     */
    private Vector listeners;

    Runnable refresher = new StopEditingTask(this);

    public Object getCellEditorValue() {
        return value;
    }

    public void removeCellEditorListener(CellEditorListener l) {
        listeners.remove(l);
        if (listeners.isEmpty()) {
            listeners = null;
        }
    }

    public boolean isCellEditable(EventObject anEvent) {
        return true;
    }

    /**
     * Creates a <code>ChangeEvent</code> and notifies the
     * <code>CellEditorListener</code>.
     */
    private void fireEditingStopped() {
        if (listeners != null) {
            int n = listeners.size();
            // Listeners are copied to an array before dispatch, so one that removes itself during
            // editingStopped does not disturb the loop.
            CellEditorListener[] s = new CellEditorListener[n];
            ChangeEvent evt = new ChangeEvent(this);
            listeners.toArray(s);
            for (int i = 0; i < n; i++) {
                s[i].editingStopped(evt);
            }
        }
    }

    public boolean stopCellEditing() {
        fireEditingStopped();
        return true;
    }

    public Component getTableCellEditorComponent(JTable table, Object navigatableIcon, boolean isSelected, int row, int column) {

        value = null;
        setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
        setBackground(
            isSelected ? UIManager.getColor("Table.selectionBackground") : UIManager.getColor("Table.background"));
        setForeground(
            isSelected ? UIManager.getColor("Table.selectionForeground") : UIManager.getColor("Table.foreground"));
        JPopupMenu popupMenu = new AdjustingPopupMenu();
        popupMenu.addPopupMenuListener(popupListener);

        // This local array shadows the value field, which stays null here.
        NamedValue2[] value = (NamedValue2[]) navigatableIcon;
        String firstElement = null;
        for (int i = 0; i < value.length; i++) {
            JRadioButtonMenuItem l = new JRadioButtonMenuItem(value[i].getName());
            boolean selected = value[i].isEnabled();
            l.setSelected(selected);
            popupMenu.add(l);
            // Only items that are not already selected get a listener, so reselecting the current
            // choice triggers no action from this editor.
            if (!selected) {
                l.addActionListener(new ClearSelectionActionListener(this, value[i]));
            }
            // The label shows the name of the first enabled entry, or no text when no entry is
            // enabled.
            if (firstElement == null && value[i].isEnabled()) {
                firstElement = value[i].getName();
            }
        }
        this.setText(firstElement);

        // The popup is shown later on the event thread, after this method returns and the table
        // has installed the editor component.
        SwingUtilities.invokeLater(new PopupShower(this, popupMenu));

        return this;
    }

    public void cancelCellEditing() {
        fireEditingCanceled();
    }

    /**
     * Creates a <code>ChangeEvent</code> and notifies the
     * <code>CellEditorListener</code>.
     */
    private void fireEditingCanceled() {
        if (listeners != null) {
            int n = listeners.size();
            CellEditorListener[] s = new CellEditorListener[n];
            ChangeEvent evt = new ChangeEvent(this);
            listeners.toArray(s);
            for (int i = 0; i < n; i++) {
                s[i].editingCanceled(evt);
            }
        }
    }

    public void addCellEditorListener(CellEditorListener l) {
        if (listeners == null) {
            listeners = new Vector();
        }
        listeners.add(l);
    }

    public boolean shouldSelectCell(EventObject anEvent) {
        return true;
    }

    public PopupCellEditor() {
        super((String) null, JLabel.LEFT);
        popupListener = new CellPopupRefreshListener(this);
        setOpaque(true);
    }
}
