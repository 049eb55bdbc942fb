package app.ui;

public class ClearViewpointMenuCommand implements Command
{
	private KeyboardHandler handler;
	public static final String COMMAND_NAME = "CLEAR_VP_MENU_COMMAND" ;

	@Override public String startCommand(ProcessorCallback callback)
	{
		callback.started();
		return null;
	}
	
	@Override public void onReturn(ProcessorCallback callback, String result)
	{
		callback.returned();
	}
	
	public ClearViewpointMenuCommand(KeyboardHandler handler)
	{
		this.handler = handler;
	}
		
	@Override public String getCommandName()
	{
		return COMMAND_NAME ;
	}
	
	/**
	 * Clears the handler before it responds, and the response echoes the parameters with a null
	 * result.
	 */
	@Override public void execute(String name, String parameters, CommandBridge work)
	{
		handler.clear();
		work.sendResponse(parameters, null);
	}
}
