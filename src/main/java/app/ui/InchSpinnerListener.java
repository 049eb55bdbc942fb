/*
 * Moves a margin handle in the page preview when a spinner changes. It converts the spinner's inch
 * value to points, so 1.5 becomes 108, then refreshes and selects that handle.
 */
package app.ui;

import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class InchSpinnerListener implements ChangeListener {
  private final PageMarginsPanel owner;
  
  public void stateChanged(ChangeEvent e) {
    // Assumes the spinner's model holds Double values.
    final double value = (Double) ((JSpinner)e.getSource()).getValue();
    // inches to points
    owner.preview.setHandlePosition(index, value*72.0d);
    owner.preview.updateHandle(index);
    owner.preview.selectHandle(index);
  }

  public InchSpinnerListener(PageMarginsPanel targetPanel, int position) {
    owner = targetPanel;
    index = position;
  }

  /**
   * Identifies which preview handle this listener drives. The same index goes to all three preview
   * calls.
   */
  int index;
}
