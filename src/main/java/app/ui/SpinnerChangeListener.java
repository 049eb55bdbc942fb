/*
 * On each change, recomputes the bottom-margin spinner's maximum from the page size and top
 * margin, then rescales the page preview.
 */
package app.ui;

import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SpinnerChangeListener implements ChangeListener {
    private final ReportOptionsPanel panel;

    public void stateChanged(ChangeEvent e) {
        SpinnerNumberModel model=(SpinnerNumberModel)panel.bottomMarginSpinner.getModel();
        // The top margin is multiplied by 72 for getRemainingHeight and the result divided by 72;
        // for example top 1.5 passes 108, and a returned 600 gives a maximum of about 8.33.
        model.setMaximum(new Double(ReportSettings2.getRemainingHeight(panel.pageSizeCombo.getSelectedItem().toString(), Float.parseFloat(panel.topMarginSpinner.getValue().toString())*72)/72f));
        panel.bottomMarginSpinner.setModel(model);
        panel.pagePreview.updateScale(0,Double.parseDouble(panel.topMarginSpinner.getValue().toString())*72);
    }

    SpinnerChangeListener(ReportOptionsPanel panel) {
        this.panel = panel;
    }
}
