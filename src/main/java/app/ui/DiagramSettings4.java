/*
 * Holds a diagram's display settings as plain boolean and int fields. Each setter stores its value
 * first and then calls the inherited notifyChanged, but only while the inherited isEnabled returns
 * true. Changes made while disabled are kept but announced to no one. Getters return the fields
 * directly, with no checks.
 */
package app.ui;

public class DiagramSettings4 extends ObservableModel implements
        DiagramOptionKeys
{
    private boolean                readOnly;

    private boolean                autoSize;

    private boolean                shadow;

    private boolean                printable;

    private boolean                visible;

    private boolean                showGrid;

    private boolean                autoLayout;

    private int                    fontSize;

    private int                    lineWidth;

    private boolean                showBorder;

    /**
     * Defaults to true here at declaration; the constructor leaves this field alone, so this
     * initializer is its only default.
     */
    private boolean                antialias = true;

    private boolean                snapToGrid;

    private boolean                showTitle;

    /**
     * Sets the defaults: readOnly, autoLayout and showGrid start true, every other flag assigned
     * here starts false, and fontSize and lineWidth start at 0.
     */
    public DiagramSettings4()
    {
        super();
        printable = false;
        autoLayout = true;
        shadow = false;
        readOnly = true;
        snapToGrid = false;
        showGrid = true;
        showTitle = false;
        visible = false;
        fontSize = 0;
        autoSize = false;
        lineWidth = 0;
        showBorder = false;
    }

    public void setAntialias(boolean antialias)
    {
        this.antialias = antialias;
        // There is no comparison with the old value, so setting the current value again still
        // notifies while enabled.
        if (isEnabled())
            super.notifyChanged();
    }

    public boolean isVisible()
    {
        return visible;
    }

    public boolean isAutoLayout()
    {
        return autoLayout;
    }

    public void setAutoSize(boolean autoSize)
    {
        this.autoSize = autoSize;
        if (isEnabled())
            super.notifyChanged();
    }

    /**
     * Returns the fixed string "FormDiagram" whatever the settings are, and getTitle returns the
     * same string.
     */
    public String getKey()
    {
        return "FormDiagram";
    }

    public boolean isAutoSize()
    {
        return autoSize;
    }

    public boolean isShowGrid()
    {
        return showGrid;
    }

    public int getLineWidth()
    {
        return lineWidth;
    }

    public void setReadOnly(boolean readOnly)
    {
        this.readOnly = readOnly;
        if (isEnabled())
            super.notifyChanged();
    }

    public boolean isSnapToGrid()
    {
        return snapToGrid;
    }

    public void setSnapToGrid(boolean snapToGrid)
    {
        this.snapToGrid = snapToGrid;
        if (isEnabled())
            super.notifyChanged();
    }

    public void setShadow(boolean shadow)
    {
        this.shadow = shadow;
        if (isEnabled())
            super.notifyChanged();
    }

    public boolean isReadOnly()
    {
        return readOnly;
    }

    public boolean isAntialias()
    {
        return antialias;
    }

    /**
     * Accepts any int, including zero or a negative value, with no range check; fontSize is stored
     * the same way.
     */
    public void setLineWidth(int lineWidth)
    {
        this.lineWidth = lineWidth;
        if (isEnabled())
            super.notifyChanged();
    }

    public boolean isPrintable()
    {
        return printable;
    }

    public boolean isShowTitle()
    {
        return showTitle;
    }

    public boolean isShadow()
    {
        return shadow;
    }

    public void setShowTitle(boolean showTitle)
    {
        this.showTitle = showTitle;
        if (isEnabled())
            super.notifyChanged();
    }

    public boolean isShowBorder()
    {
        return showBorder;
    }

    public void setPrintable(boolean printable)
    {
        this.printable = printable;
        if (isEnabled())
            super.notifyChanged();
    }

    public String getTitle()
    {
        return "FormDiagram";
    }

    public void setShowGrid(boolean showGrid)
    {
        this.showGrid = showGrid;
        if (isEnabled())
            super.notifyChanged();
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
        if (isEnabled())
            super.notifyChanged();
    }

    public void setFontSize(int fontSize)
    {
        this.fontSize = fontSize;
        if (isEnabled())
            super.notifyChanged();
    }

    public void setAutoLayout(boolean autoLayout)
    {
        this.autoLayout = autoLayout;
        if (isEnabled())
            super.notifyChanged();
    }

    public int getFontSize()
    {
        return fontSize;
    }

    public void setShowBorder(boolean showBorder)
    {
        this.showBorder = showBorder;
        if (isEnabled())
            super.notifyChanged();
    }

}
