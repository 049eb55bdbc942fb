/*
 * Holds one option's key, value, label, description and selected flag as plain fields, each read
 * and written through its own getter and setter with no checks or side effects.
 */
package app.ui;

/**
 * A mutable option bean. Every string starts null and selected starts false until set.
 */
public class PluginOption
{

    private String key;
    private String value;
    private String label;
    private String description;
    private boolean selected;

    public String getKey()
    {
        return key;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * The parameter is named value but sets only the selected flag, leaving the value field
     * unchanged.
     */
    public void setSelected( boolean value )
    {
        selected = value;
    }

    public void setValue( String value )
    {
        this.value = value;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel( String label )
    {
        this.label = label;
    }

    public void setDescription( String d )
    {
        description = d;
    }

    public void setKey( String key )
    {
        this.key = key;
    }

    public String getValue()
    {
        return value;
    }
}
