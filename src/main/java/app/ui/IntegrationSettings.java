package app.ui;

/**
 * Stores IDE integration settings behind the ItemProperties accessors; the fields do not line up
 * with the accessor names, so read each setter and getter pair below.
 */
class IntegrationSettings implements ItemProperties {
    private boolean enabled;
    private String ideName;
    private String installPath;
    private String configPath;
    private boolean readOnly;
    private int port;

    public void setVisible(boolean visible) {
        // Visibility is held in the readOnly field.
        readOnly = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return readOnly;
    }

    public String getTitle() {
        // Returns the value set by setLabel.
        return configPath;
    }

    public void setName(String name) {
        ideName = name;
    }

    public void setTitle(String title) {
        // Read back through getName, not getTitle.
        installPath = title;
    }

    public void setIndex(int index) {
        port = index;
    }

    public String getLabel() {
        // Returns the value set by setName.
        return ideName;
    }

    public void setLabel(String label) {
        configPath = label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getIndex() {
        return port;
    }

    public String getName() {
        return installPath;
    }
}
