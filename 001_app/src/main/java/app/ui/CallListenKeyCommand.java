package app.ui;

public class CallListenKeyCommand implements Command
{

    public static final String COMMAND_NAME = "CALL_LISTEN_KEY_COMMAND";

    @Override
    public String execute(CommandTuple arg)
    {
        //the argument is a call command tuple carrying the call id
        CallCommandTuple callComm = (CallCommandTuple) arg;
        String value = "value=" + callComm.getCallId() + ";";
        arg.started();
        return value;
    }

    @Override
    public void finish(CommandTuple arg, String result)
    {
        arg.returned();
    }

    @Override
    public String getName()
    {
        return COMMAND_NAME;
    }

    @Override
    public void reportFailure(String target, String message, Transmitter transmitter)
    {
        // Only message is sent back, with null as the second argument.
        transmitter.sendResponse(message, null);
    }
}
