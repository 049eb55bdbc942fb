/*
 * Paints the icon part of a drop-down button normally, then adds a one-pixel bevel chosen from the
 * owning DropDownButton's state.
 */
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JButton;

class IconButton extends JButton {

	public void paint(Graphics g) {
		super.paint(g);
		Icon icon = owner.icon;
		int iconX = getWidth() / 2 - icon.getIconWidth() / 2;
		int iconY = getHeight() / 2 - icon.getIconHeight() / 2;
		// No bevel is drawn while the owner's main button is disabled.
		if (!owner.mainButton.isEnabled())
			return;
		// Precedence is popupVisible, then inside, then armed. An open popup and the armed state
		// draw HIGHLIGHT_COLOR on the top and left edges and SHADOW_COLOR on the right and bottom,
		// while inside swaps them. With none of these set, only the normal painting shows.
		if (owner.popupVisible) {
			g.setColor(DropDownButton.HIGHLIGHT_COLOR);
			g.drawLine(0, 0, 0, getHeight() - 1);
			g.drawLine(0, 0, getWidth() - 1, 0);
			g.setColor(DropDownButton.SHADOW_COLOR);
			g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
			g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
		} else if (owner.inside) {
			g.setColor(DropDownButton.SHADOW_COLOR);
			g.drawLine(0, 0, 0, getHeight() - 1);
			g.drawLine(0, 0, getWidth() - 1, 0);
			g.setColor(DropDownButton.HIGHLIGHT_COLOR);
			g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
			g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
		} else if (owner.armed) {
			g.setColor(DropDownButton.HIGHLIGHT_COLOR);
			g.drawLine(0, 0, 0, getHeight() - 1);
			g.drawLine(0, 0, getWidth() - 1, 0);
			g.setColor(DropDownButton.SHADOW_COLOR);
			g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
			g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
		}
	}

	IconButton(DropDownButton d) {
		owner = d;
		// Clicks are passed on through a ForwardingActionListener built around this button.
		addActionListener(new ForwardingActionListener(this));
		// With no border, the drawn bevel is the only visible edge.
		setBorder(null);
	}

	final DropDownButton owner;
}
