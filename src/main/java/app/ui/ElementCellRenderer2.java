/*
 * Renders list entries for choosing an operation. The owner's current operation is drawn in bold
 * and other operations plain, a null entry appears as "<Unspecified>", and any other value is
 * shown italic with a black border. One label is reused for every cell, recolored from the look
 * and feel's list colors on each call.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

class ElementCellRenderer2 extends JLabel implements ListCellRenderer {
    private Font plainFont;
    private Font boldFont;
    private Font italicFont;
    private final OperationChooser owner;
    
    /**
     * Each derived font is built from the label's font on first use and cached, so a later font
     * change on the label does not alter it.
     */
    public Font getBoldFont() {
        if (boldFont == null) {
            Font defaultFont = getFont();
            boldFont = new Font(defaultFont.getName(), Font.BOLD, defaultFont.getSize());
        }
        return boldFont;
    }
    
    public Font getPlainFont() {
        if (plainFont == null) {
            Font defaultFont = getFont();
            plainFont = new Font(defaultFont.getName(), Font.PLAIN, defaultFont.getSize());
        }
        return plainFont;
    }
    
    public Font getItalicFont() {
        if (italicFont == null) {
            Font defaultFont = getFont();
            italicFont = new Font(defaultFont.getName(), Font.ITALIC, defaultFont.getSize());
        }
        return italicFont;
    }


    protected ElementCellRenderer2(OperationChooser owner) {
        // Starts with no text and left alignment; opacity makes the per-cell background color
        // actually paint.
        super((String) null, SwingConstants.LEFT);
        this.owner = owner;
        setOpaque(true);
    }
    
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

        setBorder(cellHasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") :
                BorderFactory.createEmptyBorder(1, 1, 1, 1));

        setBackground(isSelected ? UIManager.getColor("List.selectionBackground") :
                UIManager.getColor("List.background"));
        setForeground(isSelected ? UIManager.getColor("List.selectionForeground") :
                UIManager.getColor("List.foreground"));

        String value2 = null;
        Font font = null;

        if (value == null) {
            // The null entry is bold only while the owner has no operation chosen.
            font = owner.operation == null ? getBoldFont() : getPlainFont();
            value2 = "<Unspecified>";
        } else if (value instanceof ModelElement5) {
            ModelElement5 operation = (ModelElement5) value;
            value2 = operation.getNameText();
                // Compared with equals, so an equal element that is not the exact same instance
                // also shows in bold.
                font = operation.equals(owner.operation) ? getBoldFont() : getPlainFont();
        } else {
            value2 = value.toString();
            font = getItalicFont();
            // This line border replaces the focus or empty border set above for such values.
            setBorder(BorderFactory.createLineBorder(Color.black));
        }

        setFont(font);
        setText(value2);

        return this;
    }
}
