/*
 * Handles the command registered under COMMAND_NAME: export clears the keyboard handler and then
 * answers the request with a null result, while formatResult and writeResult only report start and
 * return to the callback.
 */
package app.ui;

public class ClearViewpointMenuCommand implements Exporter
{
	private KeyboardHandler handler;
	public static final String COMMAND_NAME = "CLEAR_VP_MENU_COMMAND" ;

	@Override public String formatResult(ProcessorCallback callback)
	{
		callback.started();
		return null;
	}
	
	@Override public void writeResult(ProcessorCallback callback, String result)
	{
		callback.returned();
	}
	
	public ClearViewpointMenuCommand(KeyboardHandler handler)
	{
		this.handler = handler;
	}
		
	@Override public String getExtension()
	{
		return COMMAND_NAME ;
	}
	
	@Override public void export(String name, String parameters, CommandBridge work)
	{
		handler.clear();
		work.sendResponse(parameters, null);
	}
}
