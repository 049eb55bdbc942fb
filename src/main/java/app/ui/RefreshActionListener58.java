package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener58 implements ActionListener {
	private final PreviewDialog owner;

	/**
	 * Open button of the preview: hands the previewed diagram on to its manager, then closes the
	 * preview.
	 */
	public void actionPerformed(ActionEvent evt) {
		this.owner.commitCurrent();
		this.owner.setVisible(false);
	}

	RefreshActionListener58(PreviewDialog owner) {
		this.owner = owner;
	}

}
