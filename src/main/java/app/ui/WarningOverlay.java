/*
 * Overlay drawn over one diagram element. When the warning flag is set it shows a centred warning
 * icon, and otherwise it draws a thick rounded outline in outlineColor. setTarget positions the
 * overlay: shapes get a 12-pixel margin on every side, connectors are fitted exactly, and a null
 * target hides it. The constructor starts it hidden.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class WarningOverlay extends JComponent {
	private boolean warning = false;

	private boolean showing = false;

	public static final Color warningColor = Color.red;

	private static final BasicStroke thickStroke = new BasicStroke(2f,
			BasicStroke.CAP_SQUARE, BasicStroke.JOIN_ROUND);

	private static final BasicStroke plainStroke = new BasicStroke();

	private ImageIcon warningIcon = ResourceLoader.getInstance()
			.getResourceIcon("icons/VPUML/diagram/image_warning.gif");

	public static final Color outlineColor = new Color(128, 128, 255);

	private DiagramElement3 element;

	public void paint(Graphics g) {
		Graphics2D g2;

		if (warning) {
			g.setColor(warningColor);
		} else {
			g.setColor(outlineColor);
		}

		g2 = (Graphics2D) g;

		if (warning) {
			// For example, a 16-pixel icon in a 64x40 overlay is drawn at (24, 12).
			int iconX = (getWidth() - warningIcon.getIconWidth()) / 2;
			int iconY = (getHeight() - warningIcon.getIconHeight()) / 2;

			warningIcon.paintIcon(this, g2, iconX, iconY);

		} else {
			// draw outline
			g2.setStroke(thickStroke);
			// Starting at 2 and shrinking by 4 keeps the 2-pixel stroke within the component's
			// bounds.
			g2.drawRoundRect(2, 2, getWidth() - 4, getHeight() - 4, 10, 10);
			// Restoring the plain stroke stops the thick one carrying over to later drawing on
			// this Graphics.
			g2.setStroke(plainStroke);
		}

	}

	public Color getOutlineColor() {
		return outlineColor;
	}

	public void setTarget(DiagramElement3 target, boolean warning) {
		// Retargeting the same element while visible returns early, so the warning flag is not
		// updated in that case.
		if (element == target && isVisible()) {
			return;
		}
		this.warning = warning;
		element = target;
		if (element != null) {
			if (element instanceof DiagramShape) {
				// For example, a 100x50 shape at (40,30) gives bounds (28,18,124,74).
				setBounds(element.getX() - 12, element.getY() - 12, element
						.getWidth() + 24, element.getHeight() + 24);
				setVisible(true);
			} else if (element instanceof Connector) {
				setBounds(element.getX(), element.getY(), element.getWidth(),
						element.getHeight());
				setVisible(true);
			}
		} else {
			showing = false;
			setVisible(false);
		}

	}

	public boolean contains(int i, int j) {
		// does not consume events
		return false;
	}

	public Color getWarningColor() {
		return warningColor;
	}

	private DiagramCanvas6 owner;

	public WarningOverlay(DiagramCanvas6 owner) {
		this.owner = owner;
		setVisible(false);
	}

}
