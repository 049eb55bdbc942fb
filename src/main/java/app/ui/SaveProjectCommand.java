/*
 * Exporter bound to the SAVE_PROJECT_COMMAND name: export calls open on the held listener list and
 * then answers the request with a null response.
 */
package app.ui;

/**
 * Handles the SAVE_PROJECT_COMMAND request and answers it through the command bridge.
 */
public class SaveProjectCommand implements Exporter
{
	private AbstractListenerList project;
	public final String COMMAND_NAME = "SAVE_PROJECT_COMMAND";

	public SaveProjectCommand(AbstractListenerList project)
	{
		this.project = project;

	}

	public String formatResult(ProcessorCallback callback)
	{
		// Only signals the start to the callback; no text is produced, so the result is null.
		callback.started();
		return(null);
	}

	public void writeResult(ProcessorCallback callback, String result)
	{
		callback.returned();
	}

	public String getExtension()
	{
		return (COMMAND_NAME);
	}

	public void export(String command, String requestID, CommandBridge commandHandler)
	{

		project.open();
		commandHandler.sendResponse(requestID, null);
	}
}
