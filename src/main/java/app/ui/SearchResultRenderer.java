/*
 * Draws search tree nodes as an optional icon beside a text label and reuses one panel for every
 * cell. Each call resets the border, colors, icon and text from the node's type and state, so
 * nothing carries over from the previous cell.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.tree.TreeCellRenderer;

public class SearchResultRenderer extends JPanel
		implements TreeCellRenderer {
	private JLabel textLabel;
	private JLabel iconLabel;

	public SearchResultRenderer() {
		setLayout(new BorderLayout());
		iconLabel = new JLabel();
		iconLabel.setOpaque(false);
		textLabel = new JLabel((String) null);
		add("West", iconLabel);
		add("Center", textLabel);
		// Only the text label is opaque, so the selection background covers the text and not the
		// icon area.
		textLabel.setOpaque(true);
		setOpaque(false);
		setBackground(null);
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean sel, boolean exp, boolean leaf, int row, boolean hasFocus) {
		Border border;
		// A focused cell gets the look-and-feel focus border. Otherwise an empty one-pixel border
		// is used.
		if (hasFocus)
			border = UIManager.getBorder("List.focusCellHighlightBorder");
		else
			border = BorderFactory.createEmptyBorder(1, 1, 1, 1);
		textLabel.setBorder(border);
		
		Color backgroundColor = sel ? UIManager.getColor("Tree.selectionBackground") : UIManager.getColor("Tree.background");		
		textLabel.setBackground(backgroundColor);
		
		Color textColor = sel ? UIManager.getColor("Tree.selectionForeground") : UIManager.getColor("Tree.foreground");
		textLabel.setForeground(textColor);
		
		ImageIcon icon = null;
		String text = null;

		// A SearchResultList shows its search text with the search icon. An ElementSearchItem
		// shows the icon registered for its element's model type. A NamedElementList shows text
		// only. Other searchable items and unknown values leave both icon and text null, which
		// gives a blank row.
		if (value instanceof SearchResultList) {
			text = ((SearchResultList) value).getSearchText();
			icon = Icons5.searchIcon;
		} else if (value instanceof SearchableItem) {
			SearchableItem item = (SearchableItem) value;
			if (item instanceof ElementSearchItem) {				
				ModelElement5 element = ((ElementSearchItem)item).getElement();
				icon = UmlElementRegistry.getInstance().loadIcon(element.getModelType());				
				text = item.getSearchText();
				
			} 
		} else if (value instanceof NamedElementList) {
			text = ((NamedElementList) value).getSearchText();
		}

		iconLabel.setIcon(icon);
		// An invisible West component takes no space in BorderLayout, so without an icon the text
		// starts at the left edge.
		iconLabel.setVisible(icon != null);
		textLabel.setText(text);
		return this;
	}
}
