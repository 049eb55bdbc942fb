/*
 * Keeps the left margin spinner's maximum in step with the right margin value.
 */
package app.ui;

import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SpinnerMaxUpdater implements ChangeListener {
	private final PageMarginsPanel dialog;

	SpinnerMaxUpdater(PageMarginsPanel d) {
		super();
		dialog = d;
	}

	/**
	 * Multiplies spinner values by 72 to get paper units and keeps 20 units spare. A paperWidth of
	 * 612 with a right margin of 1.0 allows a left margin up to 520/72 ≈ 7.22.
	 */
	public void stateChanged(ChangeEvent e) {
		double rWidth = ((Double) dialog.rightSpinner.getValue()).doubleValue() * 72;
		SpinnerNumberModel model = (SpinnerNumberModel) dialog.leftSpinner.getModel();
		model.setMaximum(new Double((dialog.paperWidth - rWidth - 20) / 72));
	}
}
