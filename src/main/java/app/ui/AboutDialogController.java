/*
 * Gates startup on a license check. The constructor fills a ConnectionInfo with the license file
 * path, the activation URL and fixed product strings. It then reads the licensee from that file
 * and opens a ProductRegistration dialog over the application's parent frame only when the
 * licensee differs. The three Lifecycle methods each hide and dispose the dialog field that the
 * constructor sets when the check fails.
 */
package app.ui;

import java.io.File;

/**
 * Controller of the product registration dialog, shown when the stored
 * license does not match.
 */

class AboutDialogController
    implements Lifecycle
{

    public AboutDialogController(Application2 app) {
        application = app;
        boolean accepted = false;
        ConnectionInfo info = new ConnectionInfo();
        info.setTitle(LicenseManager.licenseFilePath);
        info.setBaseUrl(LicenseManager.activationUrl);
        String tradeMark = "Sample Modeler";
        info.setUsername(tradeMark);
        info.setHostName(tradeMark);
        info.setPassword(String.valueOf(2.2));
        info.setDatabase("20030808i");
        LicenseReader reader = new LicenseReader(new File(info.getTitle()));
        // The host name was just set to the fixed product string, so this compares that string
        // with the licensee read from the file; calling equals on the known string means a null
        // licensee simply fails the match.
        if(info.getHostName().equals(reader.getLicensee())){
            accepted = true;
        }
        if (!accepted) {
            splashFactory = new ProductRegistration(info, this);
            dialog = splashFactory.createDialog(application.getParentFrame());
            dialog.show();
        }
    }

    public void reset()
    {
        dialog.setVisible(false);
        dialog.dispose();
    }

    public void stop() {

        dialog.setVisible(false);
        dialog.dispose();
    }

    public void start() {

        dialog.setVisible(false);
        dialog.dispose();
    }

    private Object context;
    private ActivationWizard dialog;
    private ProductRegistration splashFactory;
    private Application2 application;
}
