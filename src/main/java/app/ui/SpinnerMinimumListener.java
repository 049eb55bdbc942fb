/*
 * Whenever the header spinner changes, the top spinner's minimum becomes (header × 72 + 10) / 72;
 * header 1.0 gives 82/72, about 1.139.
 */
package app.ui;

import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SpinnerMinimumListener implements ChangeListener {

	private final PageMarginsPanel owner;

	public void stateChanged(ChangeEvent evt) {
		// The cast requires the header spinner to hold Double values; any other type throws
		// ClassCastException.
		double header = ((Double) (owner.headerSpinner.getValue())).doubleValue() * 72;
		SpinnerNumberModel model = (SpinnerNumberModel) owner.topSpinner
				.getModel();
		model.setMinimum(new Double((header + 10) / 72));
	}

	SpinnerMinimumListener(PageMarginsPanel panel) {
		owner = panel;
	}

}
