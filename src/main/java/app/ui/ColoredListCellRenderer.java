/*
 * Renders each list item as its ModelElement5 name behind five leading spaces, using the look and
 * feel's menu colors rather than its list colors. A selected item gets the selection color pair. A
 * focused item gets the focus highlight border in place of the 1-pixel empty border. The same
 * label instance is reconfigured and returned for every cell.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class ColoredListCellRenderer extends JLabel
    implements ListCellRenderer
{

    public ColoredListCellRenderer()
    {
        // The label is opaque so the background color is
        // painted.
        super((java.lang.String)null, SwingConstants.LEFT);
        setOpaque(true);
    }

    public Component getListCellRendererComponent(JList jlist, java.lang.Object obj, int i, boolean isSelected, boolean cellHasFocus)
    {
        Color color = isSelected ? UIManager.getColor("Menu.selectionBackground") : UIManager.getColor("Menu.background");
        Color color1 = isSelected ? UIManager.getColor("Menu.selectionForeground") : UIManager.getColor("Menu.foreground");
        Border border = cellHasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : BorderFactory.createEmptyBorder(1, 1, 1, 1);
        setBackground(color);
        setForeground(color1);
        setBorder(border);
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("     ");
        // Every item must be a ModelElement5; any other type throws ClassCastException.
        stringbuffer.append(((ModelElement5)obj).getName());
        setText(stringbuffer.toString());
        return this;
    }
}
