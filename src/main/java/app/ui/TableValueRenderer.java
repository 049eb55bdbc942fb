/*
 * Renders table cells with one reused label. ElementRef values show their label in bold and
 * disabled, while other values are cast to String, and those starting with a tab get a 12-pixel
 * left indent. Every text passes through LanguageManager translation before display, and the
 * tooltip repeats the displayed text.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class TableValueRenderer extends JLabel implements TableCellRenderer
{
    private final Font boldFont;
    private final Font plainFont;


    /**
     * Returns the label text, so hovering a cell shows the value last rendered into the label.
     */
    public String getToolTipText()
    {
        String ret = null;

        ret = getText();

        return ret;
    }


    private final String indentPrefix = "\t";

    public TableValueRenderer()
    {
        super((String) null, JLabel.LEFT);

        setOpaque(true);

        Font font = getFont();

        plainFont = new Font(font.getName(), Font.PLAIN, font.getSize());
        boldFont = new Font(font.getName(), Font.BOLD, font.getSize());

        // Non-null tooltip text enables the label's tooltip, and the overridden getter supplies
        // the actual text.
        setToolTipText("");
    }


    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int col)
    {
        String txtValue = null;

        Font font = plainFont;
        Color foregroundColor = (isSelected ? UIManager.getColor("Table.selectionForeground") : UIManager.getColor("Table.foreground"));
        Color backgroundColor = (isSelected ? UIManager.getColor("Table.selectionBackground") : UIManager.getColor("Table.background"));
        setBackground(backgroundColor);
        Border border = hasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : BorderFactory.createEmptyBorder(1, 1, 1, 1);

        if (value instanceof ElementRef)
        {
            ElementRef cr = (ElementRef) value;
            txtValue = cr.getLabel();
            font = boldFont;
            // Enabled and font are set in each branch because the label is reused, so the previous
            // cell's state does not carry over.
            setEnabled(false);
        }
        else
        {
            // Values that are not Strings fail this cast; null is allowed and skips the indent
            // check.
            txtValue = (String) value;
            setEnabled(true);
            // Example: "\tChild" gets the extra indent, and the tab stays in the text passed to
            // translate.
            if ((txtValue) != null)
                if ((txtValue).startsWith(indentPrefix))
                {
                    // add indentation
                    final Border indentBorder = BorderFactory.createEmptyBorder(0, 12, 0, 0);
                    border = BorderFactory.createCompoundBorder(border, indentBorder);
                }
        }

        // Runs even for null text.
        txtValue = LanguageManager.getInstance().translate(txtValue);
        setText(txtValue);
        setForeground(foregroundColor);
        setBorder(border);
        setFont(font);

        // The same instance serves every cell, which is why every varying property is set on each
        // call.
        return this;
    }
}
