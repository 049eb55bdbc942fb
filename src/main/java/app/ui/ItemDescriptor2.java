/*
 * Holds display strings (title, note, version, label, description) and an active flag for an item.
 * Field and instance initializers make every string empty and active false. The five-argument
 * constructor then overwrites all five strings with whatever it is given, including null, and
 * leaves active false. Version, description, title and active can only be changed from subclasses
 * or the package, while label and note have public setters.
 */
package app.ui;

public class ItemDescriptor2 {
    private String description = "";
    private boolean active;
    private String label;
    private String version;
    private String note = "";
    private String title;
    public void setLabel(String aLabel) {
        label = aLabel;
    }
    /**
     * sets the version string
     *
     * @param aVersion
     */
    protected void setVersion(String aVersion) {
        version = aVersion;
    }
    public boolean isActive() {
        return active;
    }
    public String getTitle() {
        return title;
    }
    public String getLabel() {
        return label;
    }

    /**
     * sets the description string.
     *
     * @param aHelp
     */
    protected void setDescription(String aHelp) {

        description = aHelp;
    }
    {
        label = "";
        version = "";
        title = "";
        active = false;
    }
    public ItemDescriptor2() {
    }
    protected void setTitle(String aTitle) {
        title = aTitle;
    }
    public String getVersion() {
        return version;
    }
    protected void setActive(boolean aBoolean) {
        active = aBoolean;
    }
    public String getNote() {
        return note;
    }
    public String getDescription() {
        return description;
    }
    public ItemDescriptor2(String aTitle, String aNote, String aVersion, String aLabel, String aDescription) {
        description = aDescription;
        note = aNote;
        title = aTitle;
        label = aLabel;
        version = aVersion;
    }
    public void setNote(String aNote) {
        note = aNote;
    }
}
