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
import javax.swing.UIManager;
import javax.swing.border.Border;

public class ListCellRendererPanel extends JPanel implements ListCellRenderer {

	private JLabel label;

	private ValueBinding model;

	private ScaledIconLabel iconLabel;

	/**
	 * isSelected means the cell is selected and cellHasFocus means it has focus. The same panel is reused for
	 * every cell, so all visual state is reset on each call.
	 */
	public Component getListCellRendererComponent(JList jlist, Object obj, int i, boolean isSelected, boolean cellHasFocus) {
		Color color = isSelected ? UIManager.getColor("List.selectionBackground") : UIManager.getColor("List.background");

		Color color1 = isSelected ? UIManager.getColor("List.selectionForeground") : UIManager.getColor("List.foreground");

		Border border = cellHasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : BorderFactory.createEmptyBorder(1, 1, 1, 1);

		label.setForeground(color1);
		setBackground(color);
		setBorder(border);
		ModelElement5 mobj = null;
		Font font = label.getFont();

		font.getStyle();
		int k = font.getSize();

		ImageIcon imageiconSmall = null;

		String s = "";

		Object shownValue = null;
		String text;

		if (obj != null) {
			// The icon comes from the item's iconPath attribute. A null path leaves no icon, and a
			// null name shows as empty.
			if (obj instanceof NamedItem7) {
				NamedItem7 namedItem7 = (NamedItem7) obj;
				mobj = namedItem7.getItem();

				shownValue = mobj;

				s = mobj.getStringOf("iconPath");

				if (s != null) {
					imageiconSmall = new ImageIcon(s);
				}

				text = mobj.getName();
				if (text == null) {
					text = "";
				}

				label.setText(text);

			} else if (obj instanceof String) {
				text = (String) obj;
				label.setText(text);
				shownValue = text;

				iconLabel.setIcon(null);
			}

		} else {
			// A null value also leaves shownValue null, so it is bolded only when the model value is
			// null too.
			label.setText("<Unspecified>");
		}
		iconLabel.setIcon(imageiconSmall);

		// setModel must be called before rendering, because model is never set otherwise.
		Object selectedObj = model.getValue();
		boolean isModelValue;
		// Strings compare by equals and items by identity, so an equal but distinct item is not
		// bolded.
		if (shownValue instanceof String) {
			isModelValue = shownValue.equals(selectedObj);
		} else {
			isModelValue = shownValue == selectedObj;
		}

		int z = isModelValue ? Font.BOLD : Font.PLAIN;

		// Keeps the current font's name and size and changes only the style.
		Font font1 = new Font(font.getName(), z, k);

		label.setFont(font1);
		return this;
	}

	/**
	 * Icon on the left with 4 pixels of padding on each side, text in the centre. Both children
	 * are transparent so the panel background shows the selection colour.
	 */
	public ListCellRendererPanel() {
		setLayout(new BorderLayout());
		setOpaque(true);

		iconLabel = new ScaledIconLabel();

		JComponent jcomponent1 = (JComponent) LookAndFeelHelper.wrapWithPadding(iconLabel, 0, 4, 0, 4);
		jcomponent1.setOpaque(false);
		add("West", jcomponent1);

		label = new JLabel((String) null, JLabel.LEFT);
		add("Center", label);
		
		iconLabel.setOpaque(false);
		label.setOpaque(false);
	}

	public void setModel(ValueBinding printerlistbox) {
		model = printerlistbox;
	}

	/**
	 * Returns the tool tip text.
	 *
	 * @return The text of the label.
	 */
	public String getToolTipText() {
		// Returns the text of the most recently rendered cell.
		return label.getText();
	}
}
