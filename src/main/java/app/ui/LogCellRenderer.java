/*
 * Table cell renderer that paints a multi-line label using the list look-and-feel colors and
 * borders. It shows the name of the model element reached through the cell value's link, or an
 * empty string when the link, the element or the name is missing.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

/**
 * TableCellRenderer showing the display text of the cell's model element,
 * using list colors and borders.
 */
public class LogCellRenderer extends MultiLineLabel implements TableCellRenderer {


    public LogCellRenderer() {
        super();
        this.setHorizontalAlignment(LEFT);
        // Opaque so that the per-cell background set below is actually painted.
        setOpaque(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object item,
                                                   boolean isSelected, boolean hasFocus,
                                                   int row, int column) {
        Color foreground = null;
        Color background = null;
        Border border = null;

        if (isSelected) {
            foreground = UIManager.getColor("List.selectionForeground");
            background = UIManager.getColor("List.selectionBackground");
        } else {
            foreground = UIManager.getColor("List.foreground");
            background = UIManager.getColor("List.background");
        }
        // Focused cells get the list focus border; all other cells get a one-pixel empty border.
        border = (hasFocus) ?
                UIManager.getBorder("List.focusCellHighlightBorder") :
                BorderFactory.createEmptyBorder(1, 1, 1, 1);

        setForeground(foreground);
        setBackground(background);
        setBorder(border);

        String text = null;

        // The cell value must be a ModelElementAdapter2; another type throws ClassCastException
        // and a null value throws NullPointerException.
        ModelElementLink target = ((ModelElementAdapter2) item).getElement();

        if (target != null) {
            ModelElement5 e = target.getElement();
            if (e != null)
                text = e.getName();
        }

        // Covers a missing link, a missing element and a null name alike.
        if (text == null)
            text = "";

        setText(text);

        // The same instance is returned for every cell, so colors, border and text are all reset
        // on each call above.
        return this;
    }

}
