/*
 * Handles the redo command sent over a command bridge. export reads the number after "handle=" up
 * to the next ";", passes it to the diagram view manager's setPanelAnchor, then sends an empty
 * response for the execution id. formatResult and writeResult only signal start and return on the
 * callback.
 */
package app.ui;

public class RedoCommandHandler implements Exporter {

    private DiagramViewManager context;

	/**
	 * getExtension returns this name, so it doubles as the handler's identifier.
	 */
	public final String commandName="REDO_COMMAND";

    public String formatResult(ProcessorCallback cicb)
    {
        cicb.started();
        return null;
    }

    public void writeResult(ProcessorCallback cicb, String sessionData)
    {
        cicb.returned();
    }

    public RedoCommandHandler(DiagramViewManager context)
    {
        this.context=context;
    }

    public String getExtension()
    {
        return commandName;
    }

    public void export(String command, String execId, CommandBridge cicb)
	{
		// Example: a command containing "handle=42;" gives params[0] = "42".
		String[] params=TextExtractor.extractBetween(command,new String[]{"handle="},";");
		// A value that is not a number throws NumberFormatException, and then no response is sent.
		int handle=Integer.parseInt(params[0]);
		context.setPanelAnchor(handle);
		cicb.sendResponse(execId, null);

    }
}
