/*
 * Renders each list cell as a colour swatch on the left and a scheme name in the centre, using one
 * reusable panel. getListCellRendererComponent fills the panel's fields from a NamedColorScheme
 * and the list's state, then returns the panel for Swing to paint. paint draws the children and
 * then greys the whole cell when the list is disabled. paintSwatch fills a gradient between the
 * scheme's two colours; the swatch label is built with a reference to this renderer.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class ColorListCellRenderer extends JPanel implements ListCellRenderer {
	/**
	 * Top colour of the swatch gradient, taken from the scheme's background colour on each render
	 * call.
	 */
	private Color startColor;
	private JLabel textLabel;
	private JLabel swatchLabel;
	/**
	 * Bottom colour of the swatch gradient, taken from the scheme's foreground colour.
	 */
	private Color endColor;
	/**
	 * Copied from the list's enabled state on each render call and read by paint.
	 */
	private boolean enabled;
	
	// renders a color swatch followed by the scheme name
	public ColorListCellRenderer() {
		setLayout(new BorderLayout());
		// first create the swatch label
		swatchLabel = new PaintingLabel3(this);
		swatchLabel.setBackground(null);
		swatchLabel.setOpaque(false);
		swatchLabel.setPreferredSize(new Dimension(50,10));
		setBackground(null);
		// the label displays the name of the swatch
		textLabel = new JLabel((String)null, SwingConstants.LEFT);
		textLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,0));
		textLabel.setOpaque(true);
		// now add to the panel border style
		add("West", swatchLabel);
		add("Center", textLabel);
	}
	
	public void paint(Graphics g) {
		super.paint(g);
		// For a disabled list, covers the painted cell with light gray at alpha 200 of 255, so the
		// content shows through faintly.
		if (!enabled && !enabled) {
			Graphics2D g2 = (Graphics2D)g;
			int width = getWidth();
			int height = getHeight();
			Rectangle2D.Double shape = new Rectangle2D.Double(0.0, 0.0, width - 1, height - 1);
			Color base = Color.lightGray;
			Color color = new Color(base.getRed(), base.getGreen(), base.getBlue(), 0xc8);
			g2.setPaint(color);
			g2.fill(shape);
		}
	}

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		// An unfocused cell gets a one-pixel empty border in place of the look-and-feel focus
		// border.
		setBorder(cellHasFocus ?
				UIManager.getBorder("List.focusCellHighlightBorder") :
				BorderFactory.createEmptyBorder(1, 1, 1, 1));
		Color bg = isSelected ? UIManager.getColor("List.selectionBackground") : UIManager.getColor("List.background");
		textLabel.setBackground(bg);
		Color fg = isSelected ? UIManager.getColor("List.selectionForeground") : UIManager.getColor("List.foreground");
		textLabel.setForeground(fg);
		// A value that is not a NamedColorScheme throws ClassCastException, and a null value fails
		// at getName.
		NamedColorScheme scheme = (NamedColorScheme)value;
		textLabel.setText(scheme.getName());
		setToolTipText(scheme.getName());
		endColor = scheme.getForegroundColor();
		startColor = scheme.getBackgroundColor();
		enabled = list.isEnabled();
		// The same panel is returned for every cell, so all per-cell state is overwritten above
		// before it is painted.
		return this;
	}
	
	final void paintSwatch(Graphics g) {
		// first we need to check our bounds
		int width = swatchLabel.getWidth() - 6;
		int height = swatchLabel.getHeight();
		RectangularShape r = new Rectangle2D.Double(3.0, 3.0, width - 6, height - 6);
		// Cyclic vertical gradient along the rectangle's centre line, from startColor at the top
		// to endColor at the bottom; the shape is then outlined in black.
		GradientPaint gp = new GradientPaint((float)(r.getX() + r.getWidth() / 2D),
				(float)r.getY(), startColor, (float)(r.getX()
				+ r.getWidth() / 2D),
				(float)(r.getY() + r.getHeight()),
				endColor,
				true);
		Graphics2D g2 = (Graphics2D)g;
		g2.setPaint(gp);
		g2.fill(r);
		g2.setPaint(Color.black);
		g2.draw(r);
	}
}
