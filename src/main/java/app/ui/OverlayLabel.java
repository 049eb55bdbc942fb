/*
 * Label that first paints normally, then has its TableCellEditorPanel paint a color swatch on top.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JLabel;

class OverlayLabel extends JLabel {
	private final TableCellEditorPanel painter;

	public void paint(Graphics gfx) {
		super.paint(gfx);
		painter.paintColorSwatch(gfx);
	}

	OverlayLabel(TableCellEditorPanel painter) {
		this.painter = painter;
	}
}
