/*
 * One renderer instance serves every cell of the number column; each call sets its text and header
 * colours afresh and returns the instance itself.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renders the step number column of the flow of events tables: the row's number, centred, in the
 * table header's colours. Row 0 holds the column captions and shows no number.
 */
public class RowNumberRenderer extends DefaultTableCellRenderer {

    public RowNumberRenderer() {
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        // False is passed for selection and focus, so numbered cells never get selection
        // highlighting or a focus border.
        super.getTableCellRendererComponent(table, value, false, false, row, column);
        // A null value shows blank text, just as row 0 does.
        setText(row == 0 || value == null ? "" : value.toString());
        setBackground(UIManager.getColor("TableHeader.background"));
        setForeground(UIManager.getColor("TableHeader.foreground"));
        return this;
    }
}
