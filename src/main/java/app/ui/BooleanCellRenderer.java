/*
 * Renders Boolean table cells as one centred, opaque check box. The box is reused for every cell,
 * takes the look-and-feel's table selection or normal colours, and shows the focus highlight
 * border when the cell has focus.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Renderer to display a checkbox.
 */
public class BooleanCellRenderer extends BaseCellRenderer {

	/**
	 * One instance serves every cell, so each call resets the border, the colours and the tick
	 * before the box is returned.
	 */
	private JCheckBox checkBox = new JCheckBox();
	
	{
		checkBox.setOpaque(true);
		checkBox.setHorizontalAlignment(JCheckBox.CENTER);
	}
	
	public BooleanCellRenderer() {
		super();
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, 
												   boolean hasFocus, int row, int column) {
		
		JCheckBox box = null;		
		
		// Without focus the box gets a plain 1-pixel empty border instead of the highlight.
		Border border = hasFocus? UIManager.getBorder("List.focusCellHighlightBorder") : 
								  BorderFactory.createEmptyBorder(1, 1, 1, 1);							  
        Color bg = isSelected? UIManager.getColor("Table.selectionBackground") : UIManager.getColor("Table.background");
        Color fg = isSelected? UIManager.getColor("Table.selectionForeground") : UIManager.getColor("Table.foreground");
        
		
		if(value instanceof Boolean) {
			checkBox.setBorder(border);
			checkBox.setBackground(bg);
			checkBox.setForeground(fg);
	       	// The Boolean is unboxed to set the tick, so Boolean.TRUE shows as checked.
	       	boolean selected = ((Boolean)value).booleanValue();
			checkBox.setSelected(selected);
			box = checkBox;
		}
		
		return box;
	}
}
