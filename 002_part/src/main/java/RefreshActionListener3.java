import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that refreshes the current wizard panel
 *
 */
class RefreshActionListener3 implements ActionListener {
  RefreshActionListener3(IntroPanel owner) {
    this.owner = owner;
  }
  private final IntroPanel owner;

  public void actionPerformed(ActionEvent ae) {
    // Refreshes whichever wizard panel is current at click time, not necessarily this one.
    owner.wizard.getCurrentPanel().refresh();
  }
}
