/*
 * Caps the right margin spinner at the width that ReportSettings2 leaves after the left margin,
 * then rescales the page preview.
 */
package app.ui;

import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ZoomChangeListener implements ChangeListener {

    public void stateChanged(ChangeEvent e) {
        SpinnerNumberModel model = (SpinnerNumberModel)this.owner.rightMarginSpinner.getModel();
        // The left margin is multiplied by 72 for the lookup and the result is divided by 72.0;
        // for example, 1.5 becomes 108.
        model.setMaximum(new Double(ReportSettings2.getWidthAfterInset(this.owner.pageSizeCombo.getSelectedItem().toString(), Float.parseFloat(this.owner.leftMarginSpinner.getValue().toString()) * 72) / 72.0F));
        this.owner.rightMarginSpinner.setModel(model);
        this.owner.pagePreview.updateScale(2, Double.parseDouble(this.owner.leftMarginSpinner.getValue().toString()) * 72);
    }

    private final ReportOptionsPanel owner;

    ZoomChangeListener(ReportOptionsPanel report_panel) {
        super();
        this.owner = report_panel;
    }
}
