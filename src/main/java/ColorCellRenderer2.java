/*
 * Renders named colours in a list by returning this one panel for every cell, restyled on each
 * call. A swatch sits on the left and the name label in the centre, both using the look-and-feel
 * list colours for the selected or plain state. paintSwatch draws from the item stored by the
 * latest render call, so item must be set before the swatch paints. The tooltip repeats the name
 * with its red, green and blue values.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

public class ColorCellRenderer2 extends JPanel implements ListCellRenderer {

	private JLabel nameLabel;
	private JLabel swatch;
	private NamedColorItem item;

	public Component getListCellRendererComponent(JList list, Object value,
												  int index, boolean isSelected,
												  boolean cellHasFocus) {

		// Without focus, a 1-pixel empty border takes the focus border's place, so the cell keeps
		// the same size.
		setBorder(cellHasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") :
				BorderFactory.createEmptyBorder(1, 1, 1, 1));

		Color bg = UIManager.getColor(isSelected ?
				"List.selectionBackground" : "List.background");
		Color fg = UIManager.getColor(isSelected ?
				"List.selectionForeground" : "List.foreground");
		swatch.setBackground(bg);
		nameLabel.setBackground(bg);
		nameLabel.setForeground(fg);

		// Any value that is not a NamedColorItem throws ClassCastException here.
		item = (NamedColorItem)value;
		nameLabel.setText(item.getName());
		// Example: an item named Red with colour (255, 0, 0) gives the tooltip "Red (255, 0, 0)".
		StringBuffer buf = new StringBuffer();
		buf.append(nameLabel.getText());
		buf.append(" (");
		Color color = item.getColor();
		buf.append(color.getRed());
		buf.append(", ");
		buf.append(color.getGreen());
		buf.append(", ");
		buf.append(color.getBlue());
		buf.append(")");
		setToolTipText(buf.toString());

		return this;
	}

	public ColorCellRenderer2() {
		setLayout(new BorderLayout());

		swatch = new PaintingLabel3(this);
		swatch.setOpaque(true);

		nameLabel = new JLabel((String)null, JLabel.LEFT);
		nameLabel.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 0));
		nameLabel.setOpaque(true);

		setBackground(null);

		add(BorderLayout.WEST, swatch);
		// Sets a 30 by 18 preferred size for the swatch, which BorderLayout keeps as its width on
		// the west side.
		swatch.setPreferredSize(new Dimension(30, 18));
		add(BorderLayout.CENTER, nameLabel);
	}

	/**
	 * Insets the colour 3 pixels on every side and outlines it in black. For a 30 by 18 swatch the
	 * fill is 24 by 12 at (3, 3).
	 */
	final void paintSwatch(Graphics g) {
		int w = swatch.getWidth();
		int h = swatch.getHeight();
		int ww = 3;
		g.setColor(item.getColor());
		g.fillRect(ww, ww, w - ww * 2, h - ww * 2);
		g.setColor(Color.black);
		g.drawRect(ww, ww, w - ww * 2, h - ww * 2);
	}


}
