/*
 * Sets the layout model's zoom to the zoomLevels entry at the combo's selected index. The combo
 * reports both the deselection and the selection, so the zoom is set once for each.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ZoomComboListener2 implements ItemListener {
	private final LayoutToolbar owner;

	ZoomComboListener2(LayoutToolbar owner) {
		this.owner = owner;
	}

	public void itemStateChanged(ItemEvent event) {
		int index = owner.zoomCombo.getSelectedIndex();
		double zoomLevel = LayoutToolbar.zoomLevels[index];
		owner.model.setZoom(zoomLevel);
	}
}
