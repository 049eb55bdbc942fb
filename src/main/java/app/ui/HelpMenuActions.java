/*
 * Binds the ViewLifecycle2 callbacks to help-menu actions. activate and refresh each open a fixed
 * web page through BrowserLauncher and log any failure at debug level instead of passing it on.
 * The other callbacks change windows, layout or the help view through the host context or
 * HelpLauncher.
 */
package app.ui;

// the controller responsible for the help menu.
public class HelpMenuActions extends ModelHolder5 implements ViewLifecycle2
{
    public HelpMenuActions(MainController host) {super(host);}

	public void activate() 
	{
		try 
		{
			String url = "http://www.modeler.example/submitBug.php";
			BrowserLauncher.openUrl(url);
		} 
		catch (Exception e) 
		{
			Log.logStackTraceDebug(e);
		}
	
    }
    
    public void close() 
    {
        getContext().showProjectSettings();
    }
    
    public void deactivate() 
    {
        getContext().shutdownHandler.openMainWindow();
    }
    
    public void refresh()
    {
        try 
        {
            String url = "http://www.modeler.example/";
            BrowserLauncher.openUrl(url);
        } 
        catch (Exception e) 
		{
            Log.logStackTraceDebug(e);
        }
    }
    
    public void onStart()
    {
        getContext().resetLayout();
    }
    
    public void onStop()
    {
        HelpLauncher.getInstance().showHelp(null);
    }
}
