/*
 * Exporter for the CALL_LISTEN_KEY_COMMAND extension. formatResult renders the call id and marks
 * the callback started, writeResult marks it returned, and export passes the message to the
 * transmitter with a null second argument.
 */
package app.ui;

public class CallListenKeyCommand implements Exporter
{

    public static final String COMMAND_NAME = "CALL_LISTEN_KEY_COMMAND";

    @Override
    public String formatResult(ProcessorCallback arg)
    {
        //the argument is a call command tuple carrying the call id
        CallListenCommand callComm = (CallListenCommand) arg;
        // For example, call id 7 yields "value=7;".
        String value = "value=" + callComm.getCallId() + ";";
        arg.started();
        return value;
    }

    @Override
    public void writeResult(ProcessorCallback arg, String result)
    {
        arg.returned();
    }

    @Override
    public String getExtension()
    {
        return COMMAND_NAME;
    }

    @Override
    public void export(String target, String message, CommandBridge transmitter)
    {
        transmitter.sendResponse(message, null);
    }
}
