/*
 * Enables or disables the Rose path label, path field, browse button, mode label and mode combo
 * together, following the Rose radio's selection. Every change also shows the Rose description
 * text.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class EnableStateListener2 implements ChangeListener {

  public void stateChanged(ChangeEvent e) {
    // ChangeEvents also fire for arming and rollover, not only selection, so the selection is read
    // again on each event.
    boolean b = owner.roseRadio.isSelected();
    owner.rosePathLabel.setEnabled(b);
    owner.rosePathField.setEnabled(b);
    owner.browseRoseButton.setEnabled(b);
    owner.modeLabel.setEnabled(b);
    owner.modeCombo.setEnabled(b);
    owner.descriptionArea.setText(ImportSourcePanel.ROSE_DESCRIPTION);
  }

  EnableStateListener2(ImportSourcePanel owner) {
        this.owner = owner;
    }
  private final ImportSourcePanel owner;
}
