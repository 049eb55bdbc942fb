/*
 * Checks for a license record while the application runs and reacts to what it finds.
 * enforceLicense either opens the about window when the shared status is 1, or calls checkLicense.
 * checkLicense reads a record from a license dialog, stores its state and user name in the
 * LicenseManager2 singleton, and shows the dialog only when asked to. If a second attempt still
 * yields no record, a message is shown and the application is told to exit. The last record
 * obtained is kept in the static license field.
 */
package app.ui;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class LicenseManager {

  private Application2 app;

  public static EntryRecord license;

  /**
   * The path is built once, when the class loads, from the user's home directory.
   */
  public static final String licenseFilePath = System.getProperty("user.home") + File.separator + ".VPUMLCommunity.vpl";

  /**
   * The activation address is a setting (system property activation.url); without it the testSubmit
   * flag, read once when the class loads, picks the test endpoint on this machine.
   */
  public static final String activationUrl = System.getProperty("activation.url", CommandLineFlags.testSubmit ? "http://localhost/member/member.Activate" : "http://activation.example/member/member.Activate");

  /**
   * Cuts a value at its first double underscore, e.g. "ann__x" becomes "ann". A value without one
   * comes back unchanged, and a null value is logged and returned as null.
   */
  private static String stripVersionSuffix(String version) {
    try {
      final String delimiter = "__";
      if (version.indexOf(delimiter) >= 0) {
        return version.substring(0, version.indexOf(delimiter));
      }

      return version;

    }
    catch (Exception e) {
      Log.logStackTraceDebug(e);
      return version;
    }
  }

  public void showAboutDialog() {
    LicenseKeyDialog licenseDialog = new LicenseKeyDialog((JFrame) this.app.getParentFrame(), new ProjectSettingsAdapter(), "Diagram Studio for UML Professional", String.valueOf(2.2), "20030808i");
    licenseDialog.show();
    // Forcing the popup makes the license be checked again once the dialog has been shown.
    enforceLicense(true);
  }

  // Each code is stored shifted down by 5.
  public static String decodeChars(int[] str) {
    // Appends each code plus 5 as a char, e.g. {60, 61} yields "AB"; an empty array gives an empty
    // string.
    String r = "";
    for (int i = 0; i < str.length; i++)
      r += (char) (str[i] + 5);
    return r;
  }

  public void openMainWindow() {
    new AboutDialogController(this.app);
  }

  public LicenseManager(Application2 app) {
    this.app = app;
  }

  public EntryRecord checkLicense(final boolean withDialog) {
    try {
      LicenseKeyDialog licenseDialog = new LicenseKeyDialog((JFrame) this.app.getParentFrame(), new ProjectSettingsAdapter(), "Diagram Studio for UML Community Edition", String.valueOf(2.2), "20030808i");

      EntryRecord key = null;
      // A record the dialog's controller already holds is used before any dialog is shown.
      key = licenseDialog.getController();

      if (key != null) {
        // Status 1 marks a record found; it becomes 2 when the record is active, or 3 when it is
        // not active but accepted.
        LicenseManager2.getInstance().setStatus(1);
        if (key.isActive() == true) {
          LicenseManager2.getInstance().setStatus(2);
        }
        else if (key.isAccepted()) {
          LicenseManager2.getInstance().setStatus(3);
        }
        LicenseManager2.getInstance().setUserName(stripVersionSuffix(key.getAuthor()));
        return key;
      }
      // Without withDialog, a missing record gives null and nothing is shown.
      if (!withDialog) {
        return null;
      }

      licenseDialog.show();
      EntryRecord key2 = licenseDialog.getController();
      if (key2 == null) {
        return null;
      }
      return key2;
    }
    catch (Exception e) {
      // Any failure while building or reading the dialog is logged and treated as no license.
      Log.logStackTraceDebug(e);
      return null;
    }
  }

  public void enforceLicense(boolean isForcePopup) {
    // Status 1, a record that is neither active nor accepted, goes to openMainWindow without a new
    // check.
    if (LicenseManager2.getInstance().getStatus() == 1) {
      openMainWindow();
    }
    else {
      license = checkLicense(isForcePopup);

      // if not force popup, only license found no need to do anything more
      if (license != null && !isForcePopup) {
        ;
      }
      else {
        // A null result gets one more checkLicense call with the same flag before the user is
        // told.
        if (license == null)
          license = checkLicense(isForcePopup);
        if (license == null) {
          JOptionPane.showMessageDialog(null, decodeChars(new int[] {
              84, 106, 112, 109, 27, 71, 100, 94, 96, 105, 110, 96, 27, 70, 96, 116, 35, 110, 36, 27, 92, 109, 96, 27, 100, 105, 113, 92, 103, 100, 95, 39, 27, 111, 99, 96, 27, 92, 107, 107, 103,
              100, 94, 92, 111, 100, 106, 105, 27, 114, 100, 103, 103, 27, 96, 115, 100, 111, 28
          }));
          // The exit request repeats without end, so control never continues past this point.
          for (;;) {
            this.app.exitApplication();
          }
        }
      }
    }
  }

}
