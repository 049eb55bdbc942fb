/*
 * On construction, builds connection details that name a license file in the user's home
 * directory. It reads the licensee saved in that file and shows an activation dialog when that
 * licensee differs from the expected name. Each lifecycle method exits the JVM.
 */
package app.ui;

import java.io.File;

class LicenseChecker implements Lifecycle {
    public LicenseChecker() {
        ConnectionInfo c = new ConnectionInfo();
        c.setTitle(System.getProperty("user.home") + File.separator
            + ".vpide.vpl");
        c.setBaseUrl("http://license.example/member/member.Activate");
        c.setUsername("Sample Modeler IDE Community Edition");
        c.setHostName("Community Edition");
        c.setPassword("1.0");
        c.setDatabase("20020802");

        // The path stored as the title is the same file that is read back here.
        File licenseFile = new File(c.getTitle());
        String saved = new LicenseReader(licenseFile).getLicensee();
        if (!saved.equals(c.getUsername())) {

            ProductRegistration pr = new ProductRegistration(c, this);
            ActivationWizard dialog = pr.createDialog(null);

            dialog.setVisible(true);
        }
    }

    public void start() {
        System.exit(0);
    }

    public void stop() {
        System.exit(0);
    }

    public void reset() {
        System.exit(0);
    }

}
