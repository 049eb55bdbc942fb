/*
 * Renders list cells as a label that shows a FileNode2's icon and file path, with colours and
 * borders taken from the look and feel's list keys. The same label is configured and returned for
 * every cell, so each call resets the text, icon, colours and border.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class ListItemRenderer4 extends JLabel implements ListCellRenderer {

    public ListItemRenderer4() {
        // Opaque so that the selection and list background colours set for each cell are actually
        // painted, since a JLabel is transparent by default.
        setOpaque(true);
    }

    public Component getListCellRendererComponent(JList list, Object object,
                                                  int index, boolean isSelected,
                                                  boolean hasFocus) {

        if (object instanceof FileNode2) {
            FileNode2 node = (FileNode2) object;

            setIcon(node.getIcon());
            setText(node.getFilePath());
        } else {
            // Any value that is not a FileNode2, null included, shows "Error" and clears the icon,
            // so an icon left from an earlier cell is not shown on this reused label.
            setText("Error"); //$NON-NLS-1$
            setIcon(null);
        }

        if (isSelected) {
            setForeground(UIManager.getColor("List.selectionForeground")); //$NON-NLS-1$
            setBackground(UIManager.getColor("List.selectionBackground")); //$NON-NLS-1$
           
            // Only a cell that is both selected and focused gets the look and feel's focus border.
            // Every other cell gets the one-pixel empty border.
            if (hasFocus) {
                setBorder(UIManager.getBorder("List.focusCellHighlightBorder")); //$NON-NLS-1$
            } else {
                setBorder(cellBorder);
            }
        } else {
            setBorder(cellBorder);
            setForeground(UIManager.getColor("List.foreground")); //$NON-NLS-1$
            setBackground(UIManager.getColor("List.background")); //$NON-NLS-1$
        }

        return this;
    }

    private Border cellBorder = new EmptyBorder(1, 1, 1, 1);
}
