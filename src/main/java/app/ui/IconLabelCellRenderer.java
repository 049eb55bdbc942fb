/*
 * A table cell renderer that shows an optional icon to the left of a text label. One panel is
 * reused for every cell, with colors and border taken from the list UI defaults. When the value is
 * a ValueBinding, a ModelElement5 value supplies its name and an icon loaded from its "iconPath",
 * and a String value supplies itself. Every other case shows "Unspecified" with no icon.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class IconLabelCellRenderer extends JPanel implements TableCellRenderer
{
	 private JLabel label;
	 private JLabel iconLabel;


	public IconLabelCellRenderer()
	{
		super();
		setLayout(new BorderLayout());
		// The icon sits in WEST and the text in CENTER, so the text takes the remaining width.
		iconLabel = new IconLabel2();
		add(BorderLayout.WEST, iconLabel);
		label = new JLabel((String)null, SwingConstants.LEFT);
		add(BorderLayout.CENTER, label);
	}
	
	public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean hasFocus, int row, int column)
	{
		Color fg, bg;
		// Selected cells use the list selection colors, so table cells look like list rows.
		if (selected)
		{
			bg = UIManager.getColor("List.selectionBackground");
			fg = UIManager.getColor("List.selectionForeground");
		}
		else
		{
			bg = UIManager.getColor("List.background");
			fg = UIManager.getColor("List.foreground");
		}
		Border border = null;
		if (hasFocus)
		{
			border = UIManager.getBorder("List.focusCellHighlightBorder");
		}
		else
		{
			// Unfocused cells get an empty 1-pixel border in place of the focus highlight.
			border = BorderFactory.createEmptyBorder(1, 1, 1, 1);
		}
		label.setForeground(fg);
		setBackground(bg);
		setBorder(border);
        // These locals start as null on every call, so a cell that supplies no icon shows none
        // even though the panel is reused.
        String labelText = null;
        ImageIcon icon = null;
        if (value instanceof ValueBinding)
        {
			Object userObj = ((ValueBinding)value).getValue();
            if (userObj instanceof ModelElement5)
            {
                ModelElement5 me = (ModelElement5)userObj;
                String iconPath = me.getStringOf("iconPath");
                if (iconPath != null)
                {
                    // ImageIcon(String) loads from a file path and gives a non-null icon even when
                    // the file cannot be read, so the icon label stays visible in that case.
                    icon = new ImageIcon(iconPath);
                }
                labelText = me.getName();
                if (labelText == null)
                {
                	labelText = "";
                }
            }
            else if (userObj instanceof String)
            {
                labelText = (String)userObj;
                iconLabel.setIcon(null);
            }            
        }
        // Blank text also falls back, for example a name of "   " shows "Unspecified".
        if ((labelText == null) || (labelText.trim().length() == 0))
        {
        	labelText = "Unspecified";
        }
        label.setText(labelText);
        // The tooltip repeats the final label text, including the fallback.
        setToolTipText(label.getText());
        iconLabel.setIcon(icon);
        // With no icon the icon label is hidden, so the text starts at the left edge.
        iconLabel.setVisible(icon != null);
		return this;
	}
}
