/*
 * Draws a table cell as a centered check box, ticked from the row's ImageEntry enabled flag, with
 * colors taken from the look and feel's table defaults. The same instance is reconfigured and
 * returned for every cell it paints.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class EnabledCheckBoxRenderer extends JCheckBox
        implements TableCellRenderer, UiDefaultKeys {

    private Border noFocusBorder;

    public EnabledCheckBoxRenderer(){
        noFocusBorder = new EmptyBorder(1, 1, 1, 1);
        setHorizontalAlignment(JCheckBox.CENTER);
    }

    public Component getTableCellRendererComponent(
            JTable table, Object value, boolean selected, boolean hasFocus, int rowIndex, int columnIndex){

        // The value must be an ImageEntry: any other type throws ClassCastException, and null
        // throws NullPointerException at isEnabled.
        setSelected( ((ImageEntry)value).isEnabled() );

        if( selected ){
            setBackground(UIManager.getColor("Table.selectionBackground"));
            setForeground(UIManager.getColor("Table.selectionForeground"));
            if (hasFocus)
                setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
            else
                setBorder(noFocusBorder);
        }
        else{
            setBackground(UIManager.getColor("Table.background"));
            setForeground(UIManager.getColor("Table.foreground"));
            // Unselected cells never show a focus border, even when they have focus.
            setBorder(noFocusBorder);
        }

        return this;
    }
}
