/*
 * Mutable holder of a single string value, which stays null until setValue is first called.
 */
package app.ui;

public class ValueHolder3
{
    private String value;            

    public void setValue(String val)
    {
        value = val;
    }

    public String getValue()
    {
        return value;
    }

    public ValueHolder3()
    {
    }
}
