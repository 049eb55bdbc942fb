/*
 * Renders list items as a MultiLineLabel using the look-and-feel's list colors and focus border. A
 * NamedItem7 shows its model element's name and an icon that UmlElementRegistry loads by the
 * element's model type. A null value shows "<null>".
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class ResourceListCellRenderer extends MultiLineLabel implements ListCellRenderer
{

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus)
	{
		Border b = hasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : BorderFactory.createEmptyBorder(1,1,1,1);
		Color back = isSelected ? UIManager.getColor("List.selectionBackground") : UIManager.getColor("List.background");
		Color fore = isSelected ? UIManager.getColor("List.selectionForeground") : UIManager.getColor("List.foreground");
		setBorder(b);
		setForeground(fore);
		setBackground(back);
		// calculate the icon and name
		
		ImageIcon icon = null;
		String name = null;
		// Any other value type gets no icon and null text, which clears whatever the previous item
		// left.
		if(value == null)
		{
			name = "<null>";		
		}
		else if(value instanceof NamedItem7)
		{
			NamedItem7 item = (NamedItem7)value;
			ModelElement5 element = item.getItem();
			String iconKey = element.getModelType();
			icon = UmlElementRegistry.getInstance().loadIcon(iconKey);	
			name = element.getName();		
		}
		
		setIcon(icon);
		setText(name);		
		return this;
	}

	public ResourceListCellRenderer()
	{
		super();
		setHorizontalAlignment(SwingConstants.LEFT);
		setOpaque(true);
	}
}
