/*
 * Keeps a proxy host, port, user name and password, plus use-proxy and need-login flags, in one
 * shared instance backed by an XML file in the user's home directory. getInstance rereads the file
 * on each call. Every setter stores its value and then rewrites the whole file.
 */
package app.ui;

import java.io.File;

public class ProxySettings implements ItemProperties {
    private static String settingsPath = System.getProperty("user.home") +
                                         File.separator + ".vpproxy.info";
    private static ProxySettings instance = new ProxySettings();
    private static final String KEY_USE_PROXY = "useProxy";
    private static final String KEY_PROXY_PORT = "proxyPort";
    private static final String KEY_NEED_LOGIN = "needLogin";
    private String proxyPassword;
    private String proxyHost;
    private String proxyUsername;
    private static final String KEY_PROXY_USERNAME = "proxyUsername";
    private static final String KEY_PROXY_HOST = "proxyHost";
    private int proxyPort;
    private boolean useProxy;
    private boolean needLogin;
    private static final String KEY_PROXY_PASSWORD = "proxyPassword";

    /**
     * getIndex and setIndex hold the port. getName and setTitle hold the user name, getLabel and
     * setName the host, and getTitle and setLabel the password. isVisible and setVisible hold the
     * use-proxy flag, and isEnabled and setEnabled the need-login flag.
     */
    public int getIndex() {
        return proxyPort;
    }

    public String getName() {
        return proxyUsername;
    }

    public void setVisible( boolean visible ) {
        useProxy = visible;
        saveSettings();
    }

    /**
     * Null strings are left out of the ProxyInfo element, while the port and both flags are always
     * written. Any exception is only logged at debug level.
     */
    private void saveSettings() {
        try {
            XmlDocumentLoader loader = new XmlDocumentLoader();
            DomDocument document = loader.createEmptyDocument();
            XmlElementWrapper element = document.addChild("ProxyInfo");

            if (getLabel() != null) {
                element.setAttribute2(KEY_PROXY_HOST, getLabel());
            }

            element.setIntAttribute(KEY_PROXY_PORT, getIndex());

            if (getName() != null) {
                element.setAttribute2(KEY_PROXY_USERNAME, getName());
            }

            if (getTitle() != null) {
                element.setAttribute2(KEY_PROXY_PASSWORD, getTitle());
            }

            element.setBooleanAttribute(KEY_USE_PROXY, isVisible());
            element.setBooleanAttribute(KEY_NEED_LOGIN, isEnabled());

            // createNewFile makes sure the file exists so its permissions can be narrowed before
            // saving; they are narrowed again after saveAs.
            File proxySettingsFile = new File(settingsPath);
            proxySettingsFile.createNewFile();
            restrictToOwner(proxySettingsFile);
            loader.saveAs(proxySettingsFile);
            restrictToOwner(proxySettingsFile);
        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
    }

    /**
     * Clears read permission for everyone, then grants it back to the owner only.
     */
    private static void restrictToOwner( File file ) {
        file.setReadable(false, false);
        file.setReadable(true, true);
    }

    public boolean isEnabled() {
        return needLogin;
    }

    public void setEnabled( boolean enabled ) {
        needLogin = enabled;
        saveSettings();
    }

    /**
     * Every call reloads from the file, so values read there replace the in-memory ones before the
     * instance is returned.
     */
    public static ProxySettings getInstance() {
        instance.loadSettings();

        return instance;
    }

    public String getTitle() {
        return proxyPassword;
    }

    private ProxySettings() {
        // empty
    }

    public void setLabel( String label ) {
        proxyPassword = label;
        saveSettings();
    }

    public void setName( String name ) {
        proxyHost = name;
        saveSettings();
    }

    public void setTitle( String title ) {
        proxyUsername = title;
        saveSettings();
    }

    public void setIndex( int index ) {
        proxyPort = index;
        saveSettings();
    }

    public String getLabel() {
        return proxyHost;
    }

    /**
     * Each loaded value goes through its setter, so the file is rewritten after each one while
     * fields not yet read still hold their old values. An exception ends the load and is logged,
     * leaving the fields read so far applied.
     */
    private void loadSettings() {
        try {
            XmlDocumentLoader loader = new XmlDocumentLoader();
            File proxySettingsFile = new File(settingsPath);
            DomDocument data = loader.parseFile2(proxySettingsFile);
            XmlElementWrapper element = data.getRootElement();

            if (element.hasAttribute2(KEY_PROXY_HOST)) {
                setName(element.getStringValue(KEY_PROXY_HOST));
            }

            setIndex(element.getIntValue(KEY_PROXY_PORT));

            if (element.hasAttribute2(KEY_PROXY_USERNAME)) {
                setTitle(element.getStringValue(KEY_PROXY_USERNAME));
            }

            if (element.hasAttribute2(KEY_PROXY_PASSWORD)) {
                setLabel(element.getStringValue(KEY_PROXY_PASSWORD));
            }

            setVisible(element.getBooleanValue(KEY_USE_PROXY));
            setEnabled(element.getBooleanValue(KEY_NEED_LOGIN));
        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
    }

    public boolean isVisible() {
        return useProxy;
    }
}
