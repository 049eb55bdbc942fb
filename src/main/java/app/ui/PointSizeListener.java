/*
 * Change listener that, on every change, recomputes the top margin spinner's maximum from the
 * selected page size and the bottom margin spinner's value. It then passes the bottom margin in
 * points to the page preview.
 */
package app.ui;

import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A change to the bottom margin caps the top margin spinner and moves the preview's bottom margin.
 */
class PointSizeListener implements ChangeListener {
    private final ReportOptionsPanel panel;

    PointSizeListener(ReportOptionsPanel panel) {
        this.panel = panel;
    }

    public void stateChanged(ChangeEvent e) {
        // The existing model is changed and then set again, so the spinner keeps its current value
        // and only its upper bound moves.
        SpinnerNumberModel model = (SpinnerNumberModel) panel.topMarginSpinner.getModel();
        // Inches to points and back, 72 per inch, as for the top margin.
        model.setMaximum(new Double(ReportSettings2.getRemainingHeight(panel.pageSizeCombo.getSelectedItem().toString(), Float.parseFloat(panel.bottomMarginSpinner.getValue().toString()) * 72) / 72f));
        panel.topMarginSpinner.setModel(model);
        // With a bottom margin of 0.5 inch, the preview receives 36 points.
        panel.pagePreview.updateScale(1, Double.parseDouble(panel.bottomMarginSpinner.getValue().toString()) * 72);
    }
}
