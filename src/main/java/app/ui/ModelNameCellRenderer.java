package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class ModelNameCellRenderer extends MultiLineLabel implements TableCellRenderer
{

    /**
     * isSelected is selection and hasFocus is focus. Colours come from the List look-and-feel keys.
     * Unfocused cells get a one-pixel empty border instead of the focus border.
     */
    public Component getTableCellRendererComponent(JTable jtable, Object value, boolean isSelected, boolean hasFocus, int i, int j)
    {
        Color color = null;
        Color color2 = null;
        Border border = null;
        if(isSelected)
        {
            color = UIManager.getColor("List.selectionForeground");
            color2 = UIManager.getColor("List.selectionBackground");
        } else
        {
            color = UIManager.getColor("List.foreground");
            color2 = UIManager.getColor("List.background");
        }
        border = hasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : BorderFactory.createEmptyBorder(1, 1, 1, 1);
        setForeground(color);
        setBackground(color2);
        setBorder(border);
        String s = null;
        // The value is expected to be a non-null ModelProvider3.
        ModelProvider3 modelprovider3 = (ModelProvider3)value;
        ModelElement5 abstractmodelelement = modelprovider3.getModel();
        if(abstractmodelelement != null)
			s = abstractmodelelement.getName();
        // A missing model or name renders as empty text.
        if(s == null)
			s = "";
        setText(s);
        return this;
    }

    public ModelNameCellRenderer()
    {
        // The label is opaque so the background colour is painted.
        setHorizontalAlignment(SwingConstants.LEFT);
        setOpaque(true);
    }
}
