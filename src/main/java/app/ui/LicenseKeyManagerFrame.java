/*
 * Shows a LicenseKeyPanel in a frame. The panel is built first, with this frame, the license data
 * and strings, because initUI reads its parts. initUI takes the panel's menu bar, puts its toolbar
 * at the top and its scroll pane in the center, then sizes the window and centers it on screen.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JFrame;

public class LicenseKeyManagerFrame extends JFrame {

  LicenseKeyPanel content;

  private void initUI() {
    this.setTitle("License Key Manager");
    getContentPane().setLayout(new BorderLayout(0, 0));
    setJMenuBar(content.getMenuBar());
    this.setBounds(new Rectangle(10, 10, 750, 400));

    getContentPane().add(content.getToolBar(), BorderLayout.NORTH);
    getContentPane().add(content.getScrollPane(), BorderLayout.CENTER);
    this.addWindowListener(new WindowCloseAdapter2(this));

    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // On a 1920 by 1080 screen, the 750 by 400 frame lands at 585, 340.
    this.setLocation(d.width / 2 - this.getWidth() / 2, d.height / 2 - this.getHeight() / 2);
  }

  public LicenseKeyManagerFrame(boolean flag, ItemProperties licenseData, String first, String second, String third) {
    content = new LicenseKeyPanel(this, true, licenseData, first, second, third);
    initUI();
  }

  public LicenseKeyManagerFrame(ItemProperties licenseData, String first, String second, String third, String fourth) {
    this(false, licenseData, first, third, fourth);
  }
}
