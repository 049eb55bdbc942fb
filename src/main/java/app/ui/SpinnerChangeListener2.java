/*
 * On each change, recomputes the left-margin spinner's maximum from the page size and the right
 * margin, then updates the page preview.
 */
package app.ui;

import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SpinnerChangeListener2 implements ChangeListener {

  public void stateChanged(ChangeEvent e) {
    SpinnerNumberModel model = (SpinnerNumberModel) panel.leftMarginSpinner.getModel();
    // The right margin is scaled by 72 on the way in and the remainder is divided by 72 on the way
    // out, so a margin of 1.0 passes 72.0 and a remainder of 432 gives a maximum of 6.0.
    model.setMaximum(
      new Double(
        ReportSettings2.getWidthRemainder(
          panel.pageSizeCombo.getSelectedItem().toString(),
          Float.parseFloat(panel.rightMarginSpinner.getValue().toString())
            * 72.0F)
          / 72.0F));
    panel.leftMarginSpinner.setModel(model);
    panel.pagePreview.updateScale(
      3,
      Double.parseDouble(panel.rightMarginSpinner.getValue().toString())
        * 72.0);
  }

  private final ReportOptionsPanel panel;

  SpinnerChangeListener2(ReportOptionsPanel panel) {
    this.panel = panel;
  }
}
