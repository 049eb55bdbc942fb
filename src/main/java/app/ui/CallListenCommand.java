/*
 * Command carrying a call id and a fixed processor key; its started and returned hooks do nothing.
 */
package app.ui;

public class CallListenCommand extends AbstractNotWaitCommand
{    
    private int callId;
    
    public void started()
    {
    }

    public void returned()
    {
    }    
    
    public int getCallId()
    {
        return callId;
    }    
    
    public CallListenCommand(int id)
    {
        callId = id;
    }

    public String getProcessorKey()
    {
        return "CALL_LISTEN_KEY_COMMAND";
    }
}
