/*
 * Toolbar action that reports a fixed action key and meets the view-control operations without
 * doing anything: each command method has an empty body and each query returns a constant.
 */
package app.ui;

/**
 * Layout toolbar action whose view operations do nothing.
 */
public class LayoutToolbarAction extends ObservableAction implements DiagramViewControl
{
    public static final String ACTION_KEY = "LayoutToolbarAction";

    /**
     * @return String
     */
    public String getActionKey()
    {
        return ACTION_KEY;
    }

    public void activate()
    {
    }

    public void clear()
    {
    }

    public void close()
    {
    }

    public void deactivate()
    {
    }

    public void hide()
    {
    }

    public void show()
    {
    }

    public void redo()
    {
    }

    public void undo()
    {
    }

    public void fitToPage()
    {
    }

    /**
     * @return double
     */
    public double getZoom()
    {
        // Always 1, whatever setZoom was given, because setZoom stores nothing.
        return 1;
    }

    public void reset()
    {
    }

    /**
     * @param z double
     */
    public void setZoom(double z)
    {
    }

    public void zoomIn()
    {
    }

    public void zoomOut()
    {
    }

    public void selectAll()
    {
    }

    /**
     * @return boolean
     */
    public boolean isDirty()
    {
        // Never dirty, since no method here changes any state.
        return false;
    }

    /**
     * @return boolean
     */
    public boolean isEnabled()
    {
        // Like the other state queries here, this reports false no matter which methods were
        // called before.
        return false;
    }

    /**
     * @return boolean
     */
    public boolean isLocked()
    {
        return false;
    }

    /**
     * @return boolean
     */
    public boolean isSelected()
    {
        return false;
    }

    /**
     * @return boolean
     */
    public boolean isVisible()
    {
        return false;
    }

    public void refresh()
    {
    }

    public void update()
    {
    }

    public void reload()
    {
    }

    public void showPalette()
    {
    }

    public void applyLayout()
    {
    }

    public void apply()
    {
    }
}
