/*
 * Action identified by the fixed key "HelpToolbarAction". reset is empty, so there is no state to
 * clear.
 */
package app.ui;

public class HelpToolbarAction extends ObservableAction implements Resettable
{
    public static final String ACTION_KEY = "HelpToolbarAction"; //NOI18N


    public void reset()
    {
    }

    public String getActionKey()
    {
	    return ACTION_KEY;
    }
}
