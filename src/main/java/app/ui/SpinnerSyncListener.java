/*
 * Recomputes the top and footer limits whenever the bottom margin spinner changes. Spinner values
 * are inches and paperHeight is points, at 72 per inch. Example: with a 792-point paper and a
 * 1-inch bottom margin, bp=72, so the top maximum is (792-72-20)/72 ≈ 9.72 and the footer maximum
 * is (72-10)/72 ≈ 0.86.
 */
package app.ui;

import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SpinnerSyncListener implements ChangeListener
{
    private final PageMarginsPanel dialog;


    public void stateChanged(ChangeEvent ev)
    {
        // Expects the bottom spinner's value to be a Double.
        final double bp = ((Double) dialog.bottomSpinner.getValue()).doubleValue() * 72.0;

        final Double mt = new Double((dialog.paperHeight - bp - 20.0) / 72.0);
        ((SpinnerNumberModel) dialog.topSpinner.getModel()).setMaximum(mt);

        final Double mb = new Double((bp - 10.0) / 72.0);
        ((SpinnerNumberModel) dialog.footerSpinner.getModel()).setMaximum(mb);
    }


    SpinnerSyncListener(PageMarginsPanel dlg)
    {
        this.dialog = dlg;
    }
};
