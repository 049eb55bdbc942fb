/*
 * Passes each scrollbar adjustment value to the shared ServiceLocator2 instance as the horizontal
 * scroll position.
 */
package app.ui;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class ScrollAdjustmentListener implements AdjustmentListener {
   public ServiceLocator2 getController() {
      return ServiceLocator2.getInstance();
   }

   public void adjustmentValueChanged(AdjustmentEvent e) {
    getController().setHorizontalScroll(e.getValue());
   }
}
