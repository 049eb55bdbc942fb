/*
 * Mutable settings bean holding grid columns and rows, a width and height, a label and an enabled
 * flag. One shared preset instance is built once when the class is loaded, and all of its values
 * can be changed later through the setters.
 */
package app.ui;

public class PrintSettings
        extends CardModelImpl
{
    private int columns;
    private int rows;
    private int width;
    private int height;
    private String label;
    private boolean enabled;

    public int getColumns()
    {
        return (columns);
    }

    public int getRows()
    {
        return (rows);
    }

    public int getWidth()
    {
        return (width);
    }

    public int getHeight()
    {
        return (height);
    }

    public void setColumns(int columns)
    {
        this.columns = columns;
    }

    public void setRows(int rows)
    {
        this.rows = rows;
    }

    public boolean isEnabled()
    {
        return (enabled);
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    public void setHeight(int height)
    {
        this.height = height;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getLabel()
    {
        return (label);
    }

    /**
     * Shared preset instance; the reference is final but the object is not, so any setter called
     * on it changes what every other holder of DEFAULT sees.
     */
    public final static PrintSettings DEFAULT;

    /**
     * Runs once at class initialization: zero columns and rows, a 300 by 200 size, an empty label,
     * and disabled.
     */
    static
    {
        DEFAULT = new PrintSettings();
        DEFAULT.setLabel(""); // No Page Name

        DEFAULT.setColumns(0);

        DEFAULT.setRows(0);
        DEFAULT.setWidth(300);
        DEFAULT.setHeight(200);
        DEFAULT.setEnabled(false);
    }
}
