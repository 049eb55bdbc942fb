/*
 * Paints a toolbar button face from the owning ToolbarActionButton's state flags, with its icon
 * centered. When the main button is enabled, armed is checked first, then pressed, then rollover;
 * otherwise the idle face is drawn. A disabled button shows only the disabled image.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.UIManager;

class MainButtonPart extends JButton {
	final ToolbarActionButton owner;

	public void paint(Graphics g) {
		super.paint(g);

		// Centers the icon; a 24-pixel-wide button with a 16-pixel icon gives x = 12 - 8 = 4. With
		// no icon both offsets are 0.
		int x = owner.icon == null ? 0 : this.getWidth() / 2 - owner.icon.getIconWidth() / 2;
		int y = owner.icon == null ? 0 : this.getHeight() / 2 - owner.icon.getIconHeight() / 2;

		// Falls back to the selection background when the look and feel has no selection border
		// color.
		Color selectColor = UIManager.getColor("MenuItem.selectionBorderColor");
		if (selectColor == null) {
			selectColor = UIManager.getColor("MenuItem.selectionBackground");
		}
		if (owner.mainButton.isEnabled()) {
			if (owner.armed) {
				g.setColor(UIManager.getColor("Button.background"));
				g.fillRect(0, 0, this.getWidth(), this.getHeight());
				if (owner.icon != null) {
					// The disabled image one pixel down-right and the icon one pixel up-left leave
					// a two-pixel shadow offset.
					g.drawImage(
						owner.disabledImage,
						x + 1,
						y + 1,
						owner.icon.getIconWidth(),
						owner.icon.getIconHeight(),
						null);
					owner.icon.paintIcon(this, g, x - 1, y - 1);
				}

				// Only the top and left edges get the pressed color.
				g.setColor(ShapeConstants.pressedEdgeColor);
				g.drawLine(0, 0, 0, this.getHeight() - 1);
				g.drawLine(0, 0, this.getWidth() - 1, 0);
			} else if (owner.pressed) {
				g.setColor(UIManager.getColor("MenuItem.background"));
				g.fillRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
				// Alpha 127 is about half opacity over the menu background; rollover uses the
				// lighter 76.
				g.setColor(
					new Color(
						selectColor.getRed(),
						selectColor.getGreen(),
						selectColor.getBlue(),
						127));
				// These fills stop one pixel short so the outline drawn next lands on the last row
				// and column.
				g.fillRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);

				if (owner.icon != null) {
					owner.icon.paintIcon(this, g, x, y);
				}
				g.setColor(selectColor);
				g.drawRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
			} else if (owner.rollover) {
				g.setColor(UIManager.getColor("MenuItem.background"));
				g.fillRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
				g.setColor(
					new Color(
						selectColor.getRed(),
						selectColor.getGreen(),
						selectColor.getBlue(),
						76));
				g.fillRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
				if (owner.icon != null) {
					g.drawImage(
						owner.disabledImage,
						x + 1,
						y + 1,
						owner.icon.getIconWidth(),
						owner.icon.getIconHeight(),
						null);
					owner.icon.paintIcon(this, g, x - 1, y - 1);
				}
				g.setColor(selectColor);
				g.drawRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
			} else {
				g.setColor(UIManager.getColor("Button.background"));
				g.fillRect(0, 0, this.getWidth(), this.getHeight());
				if (owner.icon != null) {
					// The idle face uses the dimmed image with no shadow.
					g.drawImage(
						owner.dimmedImage,
						x,
						y,
						owner.icon.getIconWidth(),
						owner.icon.getIconHeight(),
						null);
				}
			}
		} else {
			g.setColor(UIManager.getColor("Button.background"));
			g.fillRect(0, 0, this.getWidth(), this.getHeight());
			if (owner.icon != null) {
				g.drawImage(
					owner.disabledImage,
					x,
					y,
					owner.icon.getIconWidth(),
					owner.icon.getIconHeight(),
					null);
			}
		}
	}

	MainButtonPart(ToolbarActionButton owner) {
		this.owner = owner;
		this.addActionListener(new DelegatingListener(this));
	}
}
