package app.ui;

/**
 * Holds the panel so that focus can be requested when run.
 */
class FocusRequester implements Runnable 
{
	private final ConnectorTablePanel panel ;
	
	FocusRequester( ConnectorTablePanel panel )
	{
		this.panel = panel ;
	}
    public void run() 
    {
        // Gives focus to the table in this panel
		this.panel.table.requestFocus() ;
    }
}
