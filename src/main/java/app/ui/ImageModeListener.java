/*
 * On each change event, shows the "AnimImage" card when the rectilinear radio button is selected,
 * and the "Image" card otherwise.
 */
package app.ui;

import java.awt.CardLayout;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ImageModeListener implements ChangeListener {
	private final ConnectorOptionsPanel owner;

	public void stateChanged(ChangeEvent event) {
		CardLayout layout = (CardLayout) this.owner.rectlinearCards.getLayout();
		if (this.owner.rectlinearRadio.isSelected()) {
			layout.show(this.owner.rectlinearCards, "AnimImage");
		} else {
			layout.show(this.owner.rectlinearCards, "Image");
		}
	}

	ImageModeListener(ConnectorOptionsPanel owner) {
		this.owner = owner;
	}
}
