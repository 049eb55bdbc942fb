/*
 * Builds a modal dialog around a LicenseKeyPanel, placing the panel's menu bar, tool bar and
 * scroll pane in a border layout and centering the dialog on the screen. getController hands back
 * whatever valid license the panel reports.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class LicenseKeyDialog extends JDialog {
  LicenseKeyPanel panel;

  /**
   * Both constructors create panel before calling this, since every layout step reads from it.
   */
  private void initUi() {
    setTitle("License Key Manager");
    getContentPane().setLayout(new BorderLayout(0, 0));
    setJMenuBar(panel.getMenuBar());
    setBounds(new Rectangle(10, 10, 760, 400));
    this.getContentPane().add(panel.getToolBar(), BorderLayout.NORTH);
    this.getContentPane().add(panel.getScrollPane(), BorderLayout.CENTER);

    addWindowListener(new WindowCloseListener2(this));

    // Centering uses the size fixed by setBounds above: on a 1920 by 1080 screen the 760 by 400
    // dialog lands at 580, 340.
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation(dim.width / 2 - this.getWidth() / 2,
                dim.height / 2 - this.getHeight() / 2);
  }

  public LicenseKeyDialog(JDialog dialog, ItemProperties itemProperties, String userNamePreference,
                          String licenseKeyPreference, String insureOpenKeysPreference) {
    // The true argument makes the dialog modal, so showing it blocks the caller until it closes.
    super(dialog, true);
    panel = new LicenseKeyPanel(this, itemProperties, userNamePreference, licenseKeyPreference, insureOpenKeysPreference);
    initUi();
  }

  public EntryRecord getController() {
    return panel.getValidLicense();
  }

  public LicenseKeyDialog(JFrame frame, ItemProperties itemProperties, String userNamePreference,
                          String licenseKeyPreference, String insureOpenKeysPreference) {
    super(frame, true);
    panel = new LicenseKeyPanel(this, itemProperties, userNamePreference, licenseKeyPreference, insureOpenKeysPreference);
    initUi();
  }
}
