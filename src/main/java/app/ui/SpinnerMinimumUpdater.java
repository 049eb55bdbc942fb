/*
 * Raises the bottom spinner's minimum whenever the footer spinner changes, keeping the bottom
 * value above the footer.
 */
package app.ui;

import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SpinnerMinimumUpdater implements ChangeListener {
	private final PageMarginsPanel owner;

	public void stateChanged(ChangeEvent evnt) {
		double dvalue = (Double) owner.footerSpinner.getValue();
		// Scales by 72, adds 10 and scales back, so a footer of 0.5 gives a minimum of 46/72,
		// about 0.639.
		dvalue *= 72;
		SpinnerNumberModel model = (SpinnerNumberModel) owner.bottomSpinner
				.getModel();
		double minDist = 10;
		model.setMinimum(new Double((dvalue + minDist) / 72));
	}

	SpinnerMinimumUpdater(PageMarginsPanel this_) {
		owner = this_;
	}
}
