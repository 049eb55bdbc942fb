package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets two pages per view, then refreshes the preview to show them.
 */
class ShowTwoPageListener implements ActionListener {

	private final TemplatePanel owner;

	public void actionPerformed(ActionEvent event) {
		owner.setPagesPerView(2);
		owner.updatePreview();
	}

	ShowTwoPageListener(TemplatePanel panel) {
		owner = panel;
	}
}
