package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Relays every list selection change to the owning description editor panel's updateFromSelection;
 * the event itself is not examined.
 */
class SelectionListener3 implements ListSelectionListener {
  private final DescriptionEditorPanel owner;

  public void valueChanged(ListSelectionEvent e) {
    owner.updateFromSelection();
  }

  SelectionListener3(DescriptionEditorPanel owner) {
    this.owner = owner;
  }
}
