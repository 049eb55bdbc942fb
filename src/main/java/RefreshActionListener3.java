import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that moves on to the wizard's main page
 *
 */
class RefreshActionListener3 implements ActionListener {
  RefreshActionListener3(IntroPanel owner) {
    this.owner = owner;
  }
  private final IntroPanel owner;

  public void actionPerformed(ActionEvent ae) {
    owner.wizard.getMainPanel().goToMainPanel();
  }
}
