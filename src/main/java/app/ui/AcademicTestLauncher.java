/*
 * Opens a 400x400 frame at the screen origin, then shows a LicenseProgressDialog and an
 * AcademicLicenseDialog owned by it; closing the frame exits the program.
 */
package app.ui;

import java.awt.Dialog;

import javax.swing.JFrame;

public class AcademicTestLauncher {
  
  public AcademicTestLauncher() {
  }

  static public void main(String[] args) {
    JFrame frame = new JFrame("Test Academic");
    frame.setSize(400, 400);
    frame.setLocation(0, 0);
    
    Dialog validator = new LicenseProgressDialog(frame);
    EditorDialog dialog = new AcademicLicenseDialog(frame, new IntegrationSettings());
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.show();
    validator.show();
    dialog.show();
  }

}
