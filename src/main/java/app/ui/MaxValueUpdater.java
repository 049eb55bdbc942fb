package app.ui;

import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Limits the maximum of one spinner by the value of the other.
 */
class MaxValueUpdater implements ChangeListener {
    private final PageMarginsPanel dialog;

    /**
     * Offsets in the spinners are multiplied by 72 before being compared to paperWidth. For example,
     * paperWidth 792 with offset 1.0 gives 792 - 72 - 20 = 700, so the maximum is about 9.72.
     */
    public void stateChanged(ChangeEvent e) {
        double offs = (Double) dialog.leftSpinner.getValue() * 72.0;
        double upperLimit = dialog.paperWidth - offs - 20.0;
        ((SpinnerNumberModel) dialog.rightSpinner.getModel()).setMaximum(new Double(upperLimit / 72.0));
    }

    MaxValueUpdater(PageMarginsPanel dialog) {
        this.dialog = dialog;
    }
}
