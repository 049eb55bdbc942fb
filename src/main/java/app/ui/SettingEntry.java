package app.ui;

/**
 * A setting row whose fields are set only by the constructor. The field defaults are always
 * overwritten, so null arguments are stored as null.
 */
public class SettingEntry
{
    private boolean enabled = true;
    private String description = "";
    private String key = "";
    private String label = "";
    private String value = "";

    /**
     * Returns the description.
     * @return String
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Returns the id.
     * @return String
     */
    public String getKey()
    {
        return key;
    }

    /**
     * Returns the value.
     * @return String
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Returns the label.
     * @return String
     */
    public String getLabel()
    {
        return label;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    /**
     * The id argument is stored and returned by getKey.
     */
    public SettingEntry(String id, String label, String value, boolean enabled, String description)
    {
        this.enabled = enabled;
        this.value = value;
        this.key = id;
        this.label = label;
        this.description = description;
    }

}
