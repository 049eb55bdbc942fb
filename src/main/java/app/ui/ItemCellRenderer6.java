/*
 * Renders list cells for a popup of model elements and strings: an icon on the left, the name in
 * the center, menu colors for the selected row, and bold text for the item that matches the
 * owner's selectedStereotype. The same panel is reused for every cell, so each call sets the
 * colors, border, icon and font again.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

class ItemCellRenderer6 extends JPanel implements ListCellRenderer {
	/**
	 * The icon view label
	 */
	private ScaledIconLabel2 iconLabel;

	/**
	 * The text label
	 */
	private JLabel textLabel;
	private final PopupMenuBase owner;

	/**
	 * Constructor
	 */
	public ItemCellRenderer6(PopupMenuBase owner) {
		this.owner = owner;
		setLayout(new BorderLayout());
		setOpaque(true);

		iconLabel = new ScaledIconLabel2(owner);
		// Adds four pixels of padding left and right of the icon; the wrapper is made transparent
		// so the row background shows through.
		JComponent component = (JComponent) LookAndFeelHelper
				.wrapWithPadding(iconLabel, 0, 4, 0,
						4);
		component.setOpaque(false);
		add("West", component);
		// Casting null to String selects the String constructor.
		textLabel = new JLabel((String) null, SwingConstants.LEFT);
		add("Center", textLabel);

		iconLabel.setOpaque(false);
		textLabel.setOpaque(false);
	}

	public Component getListCellRendererComponent(JList list, Object value,
												  int index, boolean isSelected, boolean cellHasFocus) {
		Object itemValue = null;
		ImageIcon icon = null;
		// Colors are read from the Menu UI keys, and the border shows a focus highlight only on
		// the focused cell.
		Color background = isSelected ? UIManager
				.getColor("Menu.selectionBackground") : UIManager
				.getColor("Menu.background");
		Color foreground = isSelected ? UIManager
				.getColor("Menu.selectionForeground") : UIManager
				.getColor("Menu.foreground");
		Border border = cellHasFocus ? UIManager
				.getBorder("List.focusCellHighlightBorder") : BorderFactory
				.createEmptyBorder(1, 1, 1, 1);

		textLabel.setForeground(foreground);
		setBackground(background);
		setBorder(border);

		int fontStyle = Font.PLAIN;

		if (value != null) {
			if (value instanceof ModelElement5) {
				ModelElement5 element = (ModelElement5) value;
				itemValue = element;

				String iconPath = element
						.getStringOf("iconPath");

				// Without an iconPath attribute the icon stays null, which clears the icon left by
				// the previous row.
				if (iconPath != null) {
					icon = new ImageIcon(iconPath);
				}

				String name = element.getName();

				if (name == null) {
					name = "";
				}

				textLabel.setText(name);
			} else if (value instanceof String) {
				String text = (String) value;
				textLabel.setText(text);
				iconLabel.setIcon(null);
				itemValue = text;
			}
		} else {
			// For a null value itemValue stays null, so the placeholder is shown in bold when
			// selectedStereotype is also null.
			textLabel.setText("<Unspecified>");
		}

		boolean equalsValue;
		// Strings are compared with equals and elements by identity. For example, the string "x"
		// matches a stored "x", but an element that is equal to selectedStereotype without being
		// the same object stays plain.
		if (itemValue instanceof String) {
			equalsValue = ((String) itemValue)
					.equals(owner.selectedStereotype);
		} else {
			equalsValue = owner.selectedStereotype == itemValue;
		}

		if (equalsValue) {
			fontStyle = Font.BOLD;
		}

		iconLabel.setIcon(icon);
		Font font = textLabel.getFont();
		// Builds a new font from the label's current name and size, so the bold style of an
		// earlier row does not carry over.
		textLabel.setFont(new Font(font.getName(), fontStyle, font.getSize()));

		return this;
	}
}
