/*
 * Mouse handler that writes a hint into the CrcCardPanel status while the panel is in editing
 * mode, telling what double and right clicks do on the hovered item. Only mouseMoved and
 * mouseExited act; the other callbacks have empty bodies. hoverTarget remembers the item last
 * described, so moving within it does not rebuild the text.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JScrollPane;
import javax.swing.JTable;

class TableTooltipHandler implements MouseListener, MouseMotionListener {
    /**
     * Cleared whenever the hint is cleared or replaced by the label hint, so the next move over
     * any item recomputes it.
     */
    private ElementStyle2 hoverTarget;
    private static final String RIGHT_CLICK = "right click : ";
    private CrcCardPanel owner;
    private static final String DOUBLE_CLICK = "double click : ";

    public void mouseClicked(MouseEvent e) {
    }

    public TableTooltipHandler(CrcCardPanel owner) {
        this.owner = owner;
    }

    public void mouseDragged(MouseEvent e) {
    }

    private RowHeightTable getTable() {
        return owner.getListView();
    }

    public void mouseExited(MouseEvent e) {
        // Outside editing mode both handlers return at once, leaving status and hoverTarget
        // unchanged.
        if (!owner.isEditing()) {
            return;
        }
        owner.setStatus(null);
        hoverTarget = null;
    }

    public void mouseMoved(MouseEvent e) {
        if (!owner.isEditing()) {
            return;
        }
        Component component = e.getComponent();
        if (component instanceof EditableLabel) {
            hoverTarget = null;
            owner.setStatus("double click : edit Class Name; ");
            return;
        }
        // Events from any other component type leave status and hoverTarget as they were.
        if (!(component instanceof JTable) && !(component instanceof JScrollPane)) {
            return;
        }
        int rowAtPoint = getTable().rowAtPoint(e.getPoint());
        int columnAtPoint = getTable().columnAtPoint(e.getPoint());
        // A point outside every row or column gives -1 and clears the hint.
        if (rowAtPoint == -1 || columnAtPoint == -1) {
            hoverTarget = null;
            owner.setStatus(null);
            return;
        }
        ModelNode6 row = ((HierarchicalTableModel) getTable().getModel()).getRow(rowAtPoint);
        ElementStyle2 style = row.getItem(columnAtPoint);
        if (hoverTarget == style) {
            return;
        }
        hoverTarget = style;
        // Becomes 1 once the add list is written, so the remove clause knows the right-click
        // prefix is already there.
        int hasAddItems = 0;
        String text = "";
        if (style.isBold()) {
            text = new StringBuffer().append(text).append("double click : edit ").append(style.getText()).append("; ").toString();
        }
        // Example: bold item Name, subclass names A and B and a custom row R give 'double click :
        // edit Name; right click : add A, B; remove R'.
        String[] addNames = owner.getClassModel().getSubClassNames(row);
        if (addNames != null && addNames.length > 0) {
            int length = addNames.length;
            String addText = new StringBuffer().append(text).append("right click : add ").toString();
            hasAddItems = 1;
            for (int index = 0; index < length; index++) {
                addText = new StringBuffer().append(addText).append(addNames[index]).toString();
                if (index < length - 1) {
                    addText = new StringBuffer().append(addText).append(", ").toString();
                }
            }
            text = new StringBuffer().append(addText).append("; ").toString();
        }
        if (row.isCustom()) {
            // Without add items the remove hint needs its own prefix, giving 'right click : remove
            // R'.
            if (hasAddItems == 0) {
                text = new StringBuffer().append(text).append("right click : ").toString();
            }
            text = new StringBuffer().append(text).append("remove ").append(row.getLabel()).toString();
        }
        // An item that is not bold, has no subclass names and is not on a custom row sets an empty
        // string here, not null.
        owner.setStatus(text);
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }
}
