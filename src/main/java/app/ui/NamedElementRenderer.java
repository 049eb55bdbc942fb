/*
 * Renders a table cell as a multi-line label showing the name of the element selected in the
 * cell's ElementChoice. It uses the look-and-feel's list colors and focus border, so table cells
 * are styled like list rows.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class NamedElementRenderer extends MultiLineLabel
implements TableCellRenderer
{
    
    public NamedElementRenderer()
    {
        super();

        setHorizontalAlignment(SwingConstants.LEFT);
        // Opacity is needed for the background color set for each cell to be painted.
        setOpaque(true);
    }
    
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, 
                                                   boolean hasFocus,
                                                   int row, int column)
    {
        Color selectFG, selectBG;
                        
        // Colors come from the List.* UIManager keys, not from the table. A key the look-and-feel
        // lacks yields null.
        if(isSelected)
        {
            
            selectFG = UIManager.getColor("List.selectionForeground");            
            selectBG = UIManager.getColor("List.selectionBackground");            

        }
        else
        {
            selectFG = UIManager.getColor("List.foreground");            
            selectBG = UIManager.getColor("List.background");            
                  
        }
        
        // set the selection border
        
        Border border = null;
                        
        if(hasFocus)
        {
            border = UIManager.getBorder("List.focusCellHighlightBorder");            
        }
        else
        { 
            // An unfocused cell gets a 1-pixel empty inset on each side.
            border = BorderFactory.createEmptyBorder(1, 1, 1, 1);
        }
        
        setForeground(selectFG);                    
        setBackground(selectBG);        
        
        setBorder(border);  
        // The value must be an ElementChoice. When its selected element is null, the label text is
        // set to null.
        ModelElement5 el = ((ElementChoice)(value)).getSelectedElement();
        String name = null;
        if(el != null)
            name = el.getName();

        setText(name);
        
        return this;
        
    }
}
