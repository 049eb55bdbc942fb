/*
 * Renders rows of a ClassSelectorPanel list, taking colors from UIManager according to selection.
 * The panel's newEntry row shows "Create Class..." in italics with a black border. Other rows get
 * the focus border or a 1-pixel empty border. A null row reads "<Unspecified>", a NamedItem7 shows
 * its element's name, and a String shows itself. Bold marks whichever row matches the panel's
 * current choice. The same label is returned for every row.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;

class ClassListCellRenderer extends JLabel implements ListCellRenderer {

    private final ClassSelectorPanel selector;

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        Font font = null;
        String text = null;
        Border border = null;
        setBackground(isSelected ? UIManager.getColor("List.selectionBackground") : UIManager.getColor("List.background"));
        setForeground(isSelected ? UIManager.getColor("List.selectionForeground") : UIManager.getColor("List.foreground"));

        // newEntry is checked first, so it keeps its italic font and black border regardless of
        // focus.
        if (selector.newEntry.equals(value)) {
            text = "Create Class...";
            font = selector.getItalicFont();
            border = BorderFactory.createLineBorder(Color.black);
        } else {

            border = cellHasFocus ? UIManager.getBorder("List.focusCellHighlightBorder")

            : BorderFactory.createEmptyBorder(1, 1, 1, 1);

            if (value == null) {
                text = "<Unspecified>";
                // Bold only when the panel has no selected class, which marks "unspecified" as the
                // current choice.
                font = (selector.selectedClass == null) ? selector.getBoldFont() : selector.getPlainFont();
            } else {
                if (value instanceof NamedItem7) {
                    ModelElement5 element = ((NamedItem7) value).getItem();
                    font = (element.equals(selector.selectedClass)) ? selector.getBoldFont() : selector.getPlainFont();
                    text = element.getName();
                } else if (value instanceof String) {
                    font = (value.equals(selector.typedName)) ? selector.getBoldFont() : selector.getPlainFont();
                    text = value.toString();
                }
            }
        }
        setText(text);
        setFont(font);
        setBorder(border);
        return this;
    }

    protected ClassListCellRenderer(ClassSelectorPanel selector) {
        super((String) null, LEFT);
        this.selector = selector;
        // A JLabel is not opaque by default, so without this the selection background would not be
        // painted.
        setOpaque(true);
    }
}
