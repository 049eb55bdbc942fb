/*
 * Holds a name that starts as the empty string and is stored exactly as passed to setName, null
 * included.
 */
package app.ui;

public class NamedSetting implements NameHolder3
{

    private String name;
    private ComponentItem cache;
    private boolean dirty;

    public NamedSetting()
    {
        cache = null;
        name = "";
        dirty = false;
    }

    public void setName(String s)
    {
        name = s;
    }

    public String getName()
    {
        return name;
    }
}
