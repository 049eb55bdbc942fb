/*
 * Formats an UpdateAvailableCommand as "name=url;type=message;value=true|false;", where value is
 * the dismissed flag, and signals started and returned on the callback.
 */
package app.ui;

public class UpdateAvailableCommand2 implements Exporter
{
 public static final String COMMAND_NAME = "UPDATE_AVAILABLE_COMMAND";
 public String formatResult(ProcessorCallback processorCallBack)
 {
   
  // The callback must be an UpdateAvailableCommand, or the cast throws.
  UpdateAvailableCommand command = (UpdateAvailableCommand) processorCallBack;
  String isDismissed = (command.isDismissed()) ? "true" : "false";
  
  StringBuilder sb = new StringBuilder();
  sb.append("name="+command.getUrl()+";");
  sb
	.append("type="+command.getMessage()+";");
  sb
	.append("value="+isDismissed+";");
  String ret = sb.toString();
  // started is signalled only after the string is built.
  processorCallBack.started();
  
  return ret;
 }
 
 public void writeResult(ProcessorCallback processCallback, String result)
 {
  processCallback.returned();  
 }
 
 public String getExtension(){ return COMMAND_NAME; }
 
 public void export(String string, String string0, CommandBridge commandBridge)
 {
  // Sends a null response keyed by the second argument.
  commandBridge.sendResponse(string0, null);
 }
 
}
