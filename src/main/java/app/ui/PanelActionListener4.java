/*
 * Forwards every action event to the ShapeContextMenu's formatFill, ignoring the event's own
 * details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelActionListener4 implements ActionListener {

	private final ShapeContextMenu fp;

	PanelActionListener4(ShapeContextMenu fp) {
		this.fp = fp;
	}

	public void actionPerformed(ActionEvent evt) {
		fp.formatFill();
	}

}
