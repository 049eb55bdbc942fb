/*
 * Copies the caret's dot offset into the owning StyledTextPanel's caretPosition field on every
 * caret update.
 */
package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class CaretPositionListener implements CaretListener {

  public void caretUpdate(CaretEvent e) {
    // getDot is the caret's current position, not the selection mark.
    owner.caretPosition = e.getDot();
  }

  CaretPositionListener(StyledTextPanel owner) {
        this.owner = owner;
    }
  private final StyledTextPanel owner;
}
