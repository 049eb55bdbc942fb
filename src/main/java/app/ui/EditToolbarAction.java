/*
 * Gives an ObservableAction that also meets the SyncStateHandler contract without doing any work,
 * so it can be registered under its key while staying inert.
 */
package app.ui;

/**
 * Every hook is a no-op, and every state query answers false.
 */
public class EditToolbarAction extends ObservableAction
    implements SyncStateHandler
{
    /**
     * getActionKey returns this same literal, so change both together.
     */
    public static final String NAME = "EditToolbarAction";
    
    public boolean isSelected()
    {
        return false;
    }

    public void reset()
    {
    }

    public void refresh()
    {
    }

    public void onStart()
    {
    }

    public void apply()
    {
    }

    public void commit()
    {
    }

    public void cancel()
    {
    }

    public void close()
    {
    }

    public void copyAsImage()
    {
    }

    public void copyAsOle()
    {
    }

    public boolean isValid()
    {
        return false;
    }
    
    public boolean isEnabled()
    {
        return false;
    }
    
    public boolean isVisible()
    {
        return false;
    }
    
    public String getActionKey()
    {
        // Same text as NAME.
        return "EditToolbarAction";
    }

    /**
     * Needs no setup, because the class declares no instance fields.
     */
    public EditToolbarAction()
    {
    }
}
