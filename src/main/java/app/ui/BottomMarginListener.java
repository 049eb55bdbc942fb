/*
 * Reacts to a change of the bottom margin spinner. It caps the top margin spinner's maximum at the
 * page height left over after the bottom margin, then passes the new bottom margin on to the page
 * preview.
 */
package app.ui;

import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class BottomMarginListener implements ChangeListener {
	private final ReportOptionsPanel panel;

	public void stateChanged(ChangeEvent event) {
		SpinnerNumberModel model = (SpinnerNumberModel) panel.topMarginSpinner.getModel();
		// The spinner value is multiplied by 72 before the height lookup, and the result is
		// divided by 72 to return to spinner units; a bottom margin of 1.5 is passed as 108.
		model.setMaximum(new Double(
				ReportSettings2.getHeightRemainderAlt(panel.pageSizeCombo.getSelectedItem().toString(),
						Float.parseFloat(panel.bottomMarginSpinner.getValue().toString()) * 72.0F) / 72.0F));
		panel.topMarginSpinner.setModel(model);
		panel.pagePreview.updateScale(1, Double.parseDouble(panel.bottomMarginSpinner.getValue().toString()) * 72.0D);
	}

	BottomMarginListener(ReportOptionsPanel panel) {
		this.panel = panel;
	}
}
