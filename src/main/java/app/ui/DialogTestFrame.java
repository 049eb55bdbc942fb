/*
 * Small stand-alone frame with one button that opens a LicenseKeyDialog built from a fresh
 * IntegrationSettings and fixed "test" strings. main creates and shows it, buildLayout attaches
 * the button and window listeners, and exitApplication ends the whole JVM.
 */
package app.ui;

import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

public class DialogTestFrame extends JFrame {
  JButton openButton = new JButton();

  public DialogTestFrame() {
    try {
      buildLayout();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public static void main(String[] args) {
    new DialogTestFrame().show();
  }

  /** Exits the application. */
  public void exitApplication(WindowEvent e) {
    System.exit(0);
  }

  final void openDialog(ActionEvent actionEvent) {
    IntegrationSettings sett = new IntegrationSettings();
    LicenseKeyDialog dial = new LicenseKeyDialog(this, sett, "test", "test", "test");
    dial.show();
  }

  private void buildLayout() throws Exception {
    // The frame is placed at 10,10 and sized 219 by 109 pixels, just large enough for the single
    // centered button.
    this.setBounds(new Rectangle(10, 10, 219, 109));
    this.getContentPane().setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
    openButton.setText("Open Dialog");
    this.getContentPane().add(openButton, null);
    openButton.addActionListener(new ForwardingActionListener16(this));

    this.addWindowListener(new WindowCloseListener(this));
  }
}
