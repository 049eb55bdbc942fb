/*
 * Renders list cells with one reused label: menu colours follow selection, a focus border marks
 * the focused cell, the element given at construction is shown bold, and each value shows its
 * name, or "<Unspecified>" when null.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class NamedElementRenderer2 extends MultiLineLabel implements ListCellRenderer {

	public Component getListCellRendererComponent(JList jlist, Object value, int i, boolean isSelected, boolean cellHasFocus) {
		Color cc = isSelected?UIManager.getColor("Menu.selectionBackground"):UIManager.getColor("Menu.background");
		Color color = isSelected?UIManager.getColor("Menu.selectionForeground"):UIManager.getColor("Menu.foreground");
		Border border = cellHasFocus?UIManager.getBorder("List.focusCellHighlightBorder"):BorderFactory.createEmptyBorder(1, 1, 1, 1);
		setForeground(color);
		setBackground(cc);
		setBorder(border);
		// Compared by identity, so an equal but distinct object is drawn plain; with a null
		// element, the null cell is the bold one.
		setFont((value == element) ? getBoldFont() : getPlainFont());
		if(value != null) {
			ModelElement5 element = (ModelElement5)value;
			setText(element.getName());
		} else {
			setText("<Unspecified>");
		}
		return this;
	}

	/**
	 * Built once from the font current at the first call and then cached, so later setFont calls,
	 * including those made while rendering, don't change it.
	 */
	public Font getBoldFont() {
		if(boldFont == null) {
			Font font = getFont();
			boldFont = new Font(font.getName(), Font.BOLD, font.getSize());
		}
		return boldFont;
	}

	public Font getPlainFont() {
		if(plainFont == null) {
			Font font = getFont();
			plainFont = new Font(font.getName(), Font.PLAIN, font.getSize());
		}
		return plainFont;
	}

	public NamedElementRenderer2(ModelElement5 element) {
		// Opaque so the menu background colours are painted.
		setHorizontalAlignment(SwingConstants.LEFT);
		this.element = element;
		setOpaque(true);
	}

	private ModelElement5 element;
	private Font boldFont;
	private Font plainFont;
}
