/*
 * Forwards every action event, whatever its source, to the RowMoverPanel given at construction,
 * always with the same fixed argument.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls {@link RowMoverPanel#moveSelectedRows} with -1 when fired.
 *
 */
class ClearSelectionListener implements ActionListener {
   private final RowMoverPanel target;
   public void actionPerformed(ActionEvent e) {
      target.moveSelectedRows(-1);
   }
   ClearSelectionListener(RowMoverPanel target) {
      this.target = target;
   }
}
