/*
 * Draws each entry of a ReferenceAttributeCombo list: null as Unspecified, the ADD_NEW marker as a
 * boxed italic create entry, and anything else as an attribute name. Bold marks the entry equal to
 * the combo's referencedAttribute, and Unspecified is bold when that is null. One label is reused
 * for every cell, so each call resets colors, font, text and border.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;

class AttributeCellRenderer extends JLabel implements ListCellRenderer {

	private Font plainFont;
	private Font boldFont;
	private final ReferenceAttributeCombo owner;
	private Font italicFont;

	// constructors

	public AttributeCellRenderer(ReferenceAttributeCombo combo) {
		super((String) null, JLabel.LEFT);
		owner = combo;
		setOpaque(true);
	}

	/**
	 * Bold, plain and italic fonts are each built once from the label font's name and size on
	 * first use, then cached.
	 */
	private Font boldFont() {

		if (boldFont == null) {
			Font current = getFont();
			boldFont = new Font(current.getName(), Font.BOLD, current.getSize());
		}
		return boldFont;
	}

	private Font plainFont() {

		if (plainFont == null) {
			Font current = getFont();
			plainFont = new Font(current.getName(), Font.PLAIN, current.getSize());
		}
		return plainFont;

	}

	private Font italicFont() {

		if (italicFont == null) {
			Font current = getFont();
			italicFont = new Font(current.getName(), Font.ITALIC, current.getSize());
		}
		return italicFont;

	}

	public Component getListCellRendererComponent(JList list, Object object,
			int i, boolean isSelected, boolean cellHasFocus) {

		Color background = isSelected ? UIManager
				.getColor("List.selectionBackground") : UIManager
				.getColor("List.background");
		Color foreground = isSelected ? UIManager
				.getColor("List.selectionForeground") : UIManager
				.getColor("List.foreground");

		setForeground(foreground);
		setBackground(background);

		String text = null;
		Font font = null;
		Border newBorder = null;

		if (object == null) {

			text = "<Unspecified>";

			if (owner.referencedAttribute == null) {
				font = boldFont();
			} else {
				font = plainFont();
			}

		} else if (object.equals(ReferenceAttributeCombo.ADD_NEW)) {

			newBorder = BorderFactory.createLineBorder(Color.black);
			text = "Create Attribute";
			font = italicFont();

		} else {

			// Any other entry must be a ModelElement5 or the cast fails.
			ModelElement5 attr = (ModelElement5) object;

			if (attr.equals(owner.referencedAttribute)) {
				font = boldFont();
			} else {
				font = plainFont();
			}
			text = attr.getNameText();

		}

		setFont(font);
		setText(text);
		// Null clears the box an ADD_NEW row left on the reused label.
		setBorder(newBorder);

		return this;

	}
}
