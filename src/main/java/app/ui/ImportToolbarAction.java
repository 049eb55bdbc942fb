/*
 * Abstract base for the import toolbar action; its only concrete member reports the fixed
 * ACTION_KEY, and subclasses supply the ServiceControl start and stop work.
 */
package app.ui;

/**
 * Action of the import toolbar (ImportMenu), which takes it as its ServiceControl: start runs the
 * Rose import and stop the other import.
 */
public abstract class ImportToolbarAction extends ObservableAction implements ServiceControl
{
    /**
     * Key returned by getActionKey, under which MainToolbar registers the import toolbar.
     */
    public static final String ACTION_KEY = "ImportToolbarAction"; //NOI18N

    public String getActionKey()
    {
        return ACTION_KEY;
    }
}
