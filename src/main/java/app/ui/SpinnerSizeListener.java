/*
 * When the top margin changes, it caps the header and bottom spinners. Values are in inches and
 * are converted to points by multiplying by 72: a top of 1.0 gives 72, a header max of
 * (72−10)/72≈0.86, and with paperHeight 792 a bottom max of (792−72−20)/72≈9.72.
 */
package app.ui;

import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SpinnerSizeListener
  implements ChangeListener {
  private final PageMarginsPanel editor;

  public void stateChanged(ChangeEvent changeEvent) {
    double r = ((Double)this.editor.topSpinner.getValue()).doubleValue() * 72.0D;
    ((SpinnerNumberModel)this.editor.headerSpinner.getModel()).setMaximum(new Double((r - 10.0D) / 72.0D));

    ((SpinnerNumberModel)this.editor.bottomSpinner.getModel()).setMaximum(new Double((this.editor.paperHeight - r - 20.0D) / 72.0D));
  }

  SpinnerSizeListener(PageMarginsPanel editor) {
    this.editor = editor;
  }
}
