package app.ui;

import java.awt.Component;
import java.awt.Frame;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Runs product activation: builds the activation wizard, checks the user's entries, sends an
 * activation request over HTTP on a separate thread while a progress dialog shows its steps, and
 * installs a Base64-encoded license file. Calls must follow the wizard flow: createDialog sets the
 * parent that elementChanged gives the progress dialog, and elementChanged creates that dialog
 * before starting the task thread, while sendActivation drives it. The registered flag written by
 * sendActivation is read by isRegistered and elementChanged. Two listener lists are kept,
 * FlagListener2s told whether a license file was installed and VisibilityListeners told of a
 * successful registration.
 */
public class ProductRegistration implements RegistrationService, EditListener2 {

    /**
     * The caller must be a Frame or the cast throws ClassCastException; the dialog is kept as the
     * parent of later progress dialogs, and settings, when present, is added as its listener.
     */
    public ActivationWizard createDialog(Component caller) {
        registrationDialog = new ActivationWizard(productInfo, this, this, (Frame)caller);
        if(settings != null) {
            registrationDialog.addListener(settings);
        }
        return registrationDialog;
    }

    /**
     * Each property has its own try, so a missing one (null, failing on trim) is logged and left
     * out while the rest are still added. With all four present the result reads "java.vm.version:
     * V;user.country: C;user.name: N;os.name: O"; if the first is missing it starts with
     * ";user.country".
     */
    private String buildSystemInfo() {
        String sysInfo = "";
        try {
            String vmVersion = (String)System.getProperties().get("java.vm.version");
            vmVersion = vmVersion.trim();
            sysInfo = sysInfo + "java.vm.version: " + vmVersion;
        }
        catch(Exception ex) {
            Log.logThrowableError(ex);
        }
        try {
            String language = (String)System.getProperties().get("user.country");
            language = language.trim();
            sysInfo = sysInfo + ";user.country: " + language;
        }
        catch(Exception ex) {
            Log.logThrowableError(ex);
        }
        try {
            String userName = (String)System.getProperties().get("user.name");
            userName = userName.trim();
            sysInfo = sysInfo + ";user.name: " + userName;
        }
        catch(Exception ex) {
            Log.logThrowableError(ex);
        }
        try {
            String osName = (String)System.getProperties().get("os.name");
            osName = osName.trim();
            sysInfo = sysInfo + ";os.name: " + osName;
        }
        catch(Exception ex) {
            Log.logThrowableError(ex);
        }
        return sysInfo;
    }

    /**
     * Adds a license listener unless it is already present, so each listener is notified once.
     */
    public void onElementRemoved(FlagListener2 listener) {
        if(!listeners.contains(listener))
            listeners.add(listener);
    }

    /**
     * Constructs a LicenseChecker and discards it; any work happens in its constructor.
     */
    public static void main(String args[]) {
        new LicenseChecker();
    }

    /**
     * Both listener lists start empty; the activation task is built once and reused, with its
     * target replaced on every elementChanged call.
     */
    public ProductRegistration(ConnectionInfo info, Lifecycle _settings) {
        productInfo = info;
        settings = _settings;
        registrationListeners = new Vector();
        listeners = new Vector();
        activationTask = new DeferredCallback(this);
    }

    /**
     * Adds a registration listener unless it is already present.
     */
    public void elementRemoved(VisibilityListener listener) {
        if(!registrationListeners.contains(listener))
            registrationListeners.add(listener);
    }

    /**
     * Treats its argument as a license file path: the whole file is read, Base64-decoded and
     * written to the file named by productInfo.getTitle(). Any exception on the way is printed and
     * leaves the result false; every license listener is then told the result through setFlag, in
     * the order they were added.
     */
    public void onNameChanged(String licenseFile) {
        boolean validLicense = false;
        try {
            FileInputStream fileInputStream = new FileInputStream(licenseFile);
            byte fileBytes[] = new byte[fileInputStream.available()];
            fileInputStream.read(fileBytes);
            fileInputStream.close();
            FileOutputStream licenseStream = new FileOutputStream(productInfo.getTitle());
            byte licenseBytes[] = Base64Codec.decodeBase64(fileBytes);
            licenseStream.write(licenseBytes);
            licenseStream.close();
            validLicense = true;
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        for(Iterator iterator = listeners.iterator(); iterator.hasNext(); ((FlagListener2)iterator.next()).setFlag(validLicense));
    }

    /**
     * Removes a registration listener; an absent listener is ignored.
     */
    public void elementAdded(VisibilityListener listener) {
        registrationListeners.remove(listener);
    }

    public boolean isRegistered() {
        return registered;
    }

    /**
     * Validates the entered options, recording each problem in result as a flag index (0 user
     * name, 1 email, 2 host, 3 port) plus a message; returns true only when result is empty
     * afterwards, so entries already in result also make it false.
     */
    public boolean acceptsDrop(PluginOption option, NameRegistry result) {
        if(option.getKey().trim().length() == 0) {
            result.setFlag(0, true);
            result.addName("User name cannot be empty");
        }
        String email = option.getDescription().trim();
        if(email.length() == 0) {
            result.setFlag(1, true);
            result.addName("Email address cannot be empty");
        } else {
            boolean goodEmailAddr = true;
            int atPos = email.indexOf("@");
            int dotPos = email.lastIndexOf(".");
            boolean positionsExist = atPos > 0 && dotPos > 0;
            boolean positionsValid = dotPos > atPos;
            goodEmailAddr = positionsExist && positionsValid;
            if(!goodEmailAddr) {
                result.setFlag(1, true);
                result.addName("Invalid email address");
            }
        }
        // Host and port are checked only when the option is selected, the case in which
        // sendActivation uses them as proxy settings.
        if(option.isSelected()) {
            if(option.getLabel().trim().length() == 0) {
                result.setFlag(2, true);
                result.addName("No host is specified");
            }
            String portStr = option.getValue().trim();
            if(portStr.length() == 0) {
                result.setFlag(3, true);
                result.addName("No port is specified");
            } else {
                boolean portValid = true;
                try {
                    // Any text Integer.parseInt accepts passes, so "8080" is valid while "80a" or
                    // "8 080" sets flag 3.
                    Integer.parseInt(portStr);
                }
                catch(NumberFormatException e) {
                    portValid = false;
                }
                if(!portValid) {
                    result.setFlag(3, true);
                    result.addName("Invalid port value");
                }
            }
        }
        return result.size() == 0;
    }

    /**
     * Only spaces change, each to '+', e.g. "Mac OS X" becomes "Mac+OS+X"; null becomes an empty
     * string, so a missing property still adds its parameter name with an empty value.
     */
    public String encodeParam(String value) {
        if(value == null)
            return "";
        else
            return value.replace(' ', '+');
    }

    /**
     * Stores the options as the task's target, starts the task on a new thread and displays the
     * progress dialog; after display returns, a successful registration is reported to the first
     * registration listener.
     */
    public void elementChanged(PluginOption options) {
        activationTask.target = options;
        progressDialog = new ActivationProgressDialog(registrationDialog, "Sending Activation Key to your Email Address");
        new Thread(activationTask).start();
        progressDialog.display();
        if(registered)
            ((VisibilityListener)registrationListeners.iterator().next()).setVisible(registered);
    }

    /**
     * Removes a license listener; an absent listener is ignored.
     */
    public void onElementAdded(FlagListener2 listener) {
        listeners.remove(listener);
    }

    /**
     * Resets the progress dialog, sets or clears the proxy system properties from the options,
     * builds and opens the request URL, then records the outcome in registered.
     */
    final void sendActivation(PluginOption options) {
        progressDialog.reset();
        if(options.isSelected()) {
            System.getProperties().put("proxySet", "true");
            System.getProperties().put("proxyHost", options.getLabel());
            System.getProperties().put("proxyPort", options.getValue());
        } else {
            System.getProperties().put("proxySet", "false");
        }
        try {
            InetAddress localMachine = InetAddress.getLocalHost();
            String hostName = localMachine.getHostName();
            String hostIP = localMachine.getHostAddress();
            buildSystemInfo();
            String java_VM_Version = System.getProperty("java.vm.version");
            String java_VM_Name = System.getProperty("java.vm.name");
            String oS_Arch = System.getProperty("os.arch");
            String oS_Name = System.getProperty("os.name");
            String oS_Version = System.getProperty("os.version");
            String user_Name = System.getProperty("user.name");
            String user_Language = System.getProperty("user.language");
            String cPU = System.getProperty("sun.cpu.endian");
            String country = System.getProperty("user.country");
            String sun_CPU_Isalist = System.getProperty("sun.cpu.isalist");
            // The query starts at productInfo's base URL and every value passes through
            // encodeParam, so spaces in any value are sent as '+'.
            StringBuffer sb = new StringBuffer(productInfo.getBaseUrl());
            sb.append("?Java_VM_Version=" + encodeParam(java_VM_Version));
            sb.append("&Java_VM_Name=" + encodeParam(java_VM_Name));
            sb.append("&OS_Arch=" + encodeParam(oS_Arch));
            sb.append("&OS_Name=" + encodeParam(oS_Name));
            sb.append("&OS_Version=" + encodeParam(oS_Version));
            sb.append("&User_Name=" + encodeParam(user_Name));
            sb.append("&User_Language=" + encodeParam(user_Language));
            sb.append("&CPU=" + encodeParam(cPU));
            sb.append("&Country=" + encodeParam(country));
            sb.append("&Sun_CPU_Isalist=" + encodeParam(sun_CPU_Isalist));
            sb.append("&P_Version=" + encodeParam(productInfo.getPassword()));
            sb.append("&P_NAME=" + encodeParam(productInfo.getUsername()));
            sb.append("&P_EDITION=" + encodeParam(productInfo.getHostName()));
            sb.append("&P_BUILD=" + encodeParam(productInfo.getDatabase()));
            String emailName = options.getKey();
            sb.append("&EmailName=" + encodeParam(emailName));
            String email = options.getDescription();
            sb.append("&Email=" + encodeParam(email));
            sb.append("&Hostname=" + encodeParam(hostName));
            sb.append("&HostIP=" + encodeParam(hostIP));
            // Progress calls follow the request: busy and prepared before the URL is built, step
            // shown before connecting, opened after openConnection, done after the response stream
            // is closed.
            progressDialog.setBusy(true);
            progressDialog.prepare();
            URL registrationURL = new URL(sb.toString());
            progressDialog.setStepVisible(true);
            progressDialog.updateStatus();
            URLConnection urlConn = registrationURL.openConnection();
            progressDialog.setRequestOpened(true);
            // Getting the input stream sends the request; the response body is never read, so only
            // an exception here or earlier leads to the failure branch.
            InputStream inputStream = urlConn.getInputStream();
            inputStream.close();
            progressDialog.setRequestDone(true);
            progressDialog.showMessage("Activation finished successfully", false);
            registered = true;
        }
        catch(Exception ex) {
            progressDialog.setRequestDone(true);
            progressDialog.showMessage("Failed to register \"" + productInfo.getUsername() + "\".\n" + "Please check the email address and internet connection and try again.", true);
            registered = false;
        }
    }

    /**
     * Created anew by each elementChanged call and driven by sendActivation.
     */
    private ActivationProgressDialog progressDialog;
    private Lifecycle settings;
    private Vector listeners;
    private ConnectionInfo productInfo;
    private Vector registrationListeners;
    private ActivationWizard registrationDialog;
    /**
     * Written only by sendActivation; false until an activation succeeds.
     */
    private boolean registered;
    /**
     * Built once in the constructor; its target holds the options of the latest elementChanged
     * call.
     */
    private DeferredCallback activationTask;
}
