/*
 * On any action, moves the owning BrowserPanel forward and ignores the event's details.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener2 implements ActionListener {
  private final BrowserPanel owner;

  DelegatingActionListener2(BrowserPanel owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent event) {
    owner.goForward();
  }
}
