/*
 * Passes every hyperlink event unchanged to the owning browser panel's handleHyperlinkEvent
 * method.
 */
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

class HyperlinkForwarder implements HyperlinkListener {
   private final BrowserPanel owner;
   
   public void hyperlinkUpdate(HyperlinkEvent e) {
      owner.handleHyperlinkEvent(e);
   }
   
   HyperlinkForwarder(BrowserPanel owner) {
      this.owner = owner;
   }
}
