import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Selects the address text of the browser panel when focus is gained.
 *
 */
class FocusRefreshListener extends FocusAdapter {
   private final BrowserPanel target;

   FocusRefreshListener(BrowserPanel panel) {
      target = panel;
   }

   /**
    * Runs on every focus gain, so the whole address is selected again each time.
    */
   public void focusGained(FocusEvent focusevent) {
      target.selectAddressText();
   }
}
