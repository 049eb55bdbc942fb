/*
 * Modal dialog showing a message, a progress bar and a Close button, which hides itself after
 * about ten seconds of progress. Both constructors create the labels and a BackgroundRunner thread
 * before laying out. show() starts that thread before the modal show blocks, and runProgress
 * advances the bar one step per second. Hiding the dialog also removes all of its components.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

public class LicenseProgressDialog extends JDialog {
  private JProgressBar progressBar = new JProgressBar();
  JLabel licenseLabel;
  JLabel messageLabel;
  private String licenseKey;
  private JButton closeButton = new JButton();
  private Thread worker;


  public void show(  ) {
    // The thread starts before super.show() because the modal dialog blocks here until it is
    // hidden. A Thread can be started only once, so a second show() throws
    // IllegalThreadStateException.
    worker.start();
    super.show();
  }


  private void layoutComponents() throws Exception  {
    progressBar.setMinimum(0);
    // A maximum of 9 matches the last value runProgress sets, which counts from 0 through 9.
    progressBar.setMaximum(9);
    this.getContentPane().setLayout(new GridBagLayout());
    closeButton.setText("Close");
    progressBar.setPreferredSize(new Dimension(180, 28));
    messageLabel.setText(
        "The Academic license key is received. You can disconnect from the Internet.");
    // Anchor 10 is GridBagConstraints.CENTER, fill 0 is NONE and gridx -1 is RELATIVE.
    this.getContentPane().add(
        closeButton, (        GridBagConstraints)new GridBagConstraints(-1, 2, 1, 1, 0.0, 0.0, 10, 0, new Insets(10, 0, 0, 0), 0, 0)
        );
    this.getContentPane().add(
        licenseLabel, (        GridBagConstraints)new GridBagConstraints(-1, 4, 1, 1, 0.0, 0.0, 10, 0, new Insets(0, 0, 0, 0), 0, 0)
        );
    this.getContentPane().add(
        messageLabel, (        GridBagConstraints)new GridBagConstraints(-1, -1, 1, 1, 0.0, 0.0, 10, 0, new Insets(0, 0, 10, 0), 0, 0)
        );
    this.getContentPane().add(
        progressBar, (
        GridBagConstraints)new GridBagConstraints(-1, 1, 1, 1, 0.0, 0.0, 10, 0, new Insets(10, 0, 10, 0), 0, 0)
        );
    this.setSize(450, 200);
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the dialog on screen. On a 1920x1080 screen the 450x200 dialog lands at (735, 440).
    this.setLocation( (dim.width -this.getWidth()) / 2,
                     (dim.height -this.getHeight()) / 2);
    closeButton.addActionListener(new DialogCloseListener4(this));
  }


  final void runProgress() {
    for (int i = 0; i < 10; i++) {
      try {
        // An interrupted sleep skips only that step's setValue, and the loop still runs all ten
        // steps.
        Thread.sleep(1000);
        progressBar.setValue(i);
      } catch (Exception ex) {}
    }
    setVisible(false);
  }


  public LicenseProgressDialog(javax.swing.JDialog  dlg) {

    super(dlg, true);
    // The labels must exist before layoutComponents runs, because it sets text on messageLabel and
    // adds both labels.
    licenseLabel = new JLabel();
    messageLabel = new JLabel();
    worker = new BackgroundRunner(this);
    try {
      layoutComponents();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }


  public void setVisible(boolean aFlag) {
    super.setVisible(aFlag);
    if (!aFlag) {
      getContentPane().removeAll();
    }
  }


  public LicenseProgressDialog(JFrame dlg) {

    super(dlg, true);
    licenseLabel = new JLabel();
    messageLabel = new JLabel();
    worker = new BackgroundRunner(this);
    try {
      layoutComponents();
    } catch (Exception ex) {
      ex.printStackTrace();
    }


  }
}
