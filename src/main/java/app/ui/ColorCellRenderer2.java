/*
 * Table cell renderer that draws Color values as a swatch, taking selection and focus styling from
 * the UIManager look-and-feel defaults. A single ColorSwatch3 instance is reused for every cell it
 * paints.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;

@SuppressWarnings({"NonSerializableObjectPassedToIO", "InnerClassTooDeeplyNested", "UnnecessaryInnerClass"})
public class ColorCellRenderer2 extends BaseCellRenderer {

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        Color cellForeground = isSelected ? UIManager.getColor("Table.selectionBackground") : UIManager.getColor("Table.background");

        Color cellBackground = isSelected ? UIManager.getColor("Table.selectionForeground") : UIManager.getColor("Table.foreground");

        // A focused cell gets the list focus border, while other cells get a one-pixel empty
        // border, so the swatch does not shift when focus moves.
        Border nativeview = (hasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : BorderFactory.createEmptyBorder(1, 1, 1, 1);
        Component component = null;

        // For any value that is not a Color the method returns null.
        if (value instanceof Color) {
            Color color = (Color) value;

            renderer.setBorder(nativeview);
            renderer.setBackground(cellForeground);
            renderer.setForeground(cellBackground);
            renderer.setColor(color);
            component = renderer;
        }

        return component;
    }


    private ColorSwatch3 renderer = new ColorSwatch3();
}
