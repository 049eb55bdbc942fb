/*
 * Table renderer that reuses this one opaque label for every cell, taking background and
 * foreground from the look-and-feel table colors for the selected or unselected state and showing
 * the value as its text. Opacity is needed for the background to be painted, and a value that is
 * not a String fails the cast.
 */
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class TextCellRenderer extends JLabel implements
        TableCellRenderer
{
    public TextCellRenderer()
    {
        super( ( String ) null,SwingConstants.LEFT );
        setOpaque( true );
    }

    public Component getTableCellRendererComponent( JTable table,
            Object value,
            boolean isSelected,
            boolean hasFocus,
            int rowIndex,
            int vColIndex )
    {
        setBackground( isSelected ? UIManager
                .getColor( "Table.selectionBackground" ) : UIManager
                .getColor( "Table.background" ) );
        setForeground( isSelected ? UIManager
                .getColor( "Table.selectionForeground" ) : UIManager
                .getColor( "Table.foreground" ) );
        setText( ( String ) value );
        return this;
    }
}
