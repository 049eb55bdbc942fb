/*
 * Fixes the command type to 'N' and gives each instance its own id from IdGenerator3 when the
 * instance is built. The time-out and failure callbacks do nothing, leaving started, returned and
 * the processor key to subclasses.
 */
package app.ui;

/**
 * Base of the commands sent to the host without waiting for its answer: their type is 'N', so
 * CommandController puts them in the priority queue and returns at once (WaitCommand is the
 * waiting kind, type 'W'). Each gets a new prefixed id; a time-out or a failure needs nothing
 * from these commands.
 */
public abstract class AbstractNotWaitCommand implements ProcessorCallback {

    private final String commandId = IdGenerator3.nextPrefixedId();

    public char getCommandType() {
        return 'N';
    }

    public String getCommandId() {
        return commandId;
    }

    public void onTimeOut() {
    }

    public void onFailed() {
    }

    public abstract void started();

    public abstract void returned();

    public abstract String getProcessorKey();
}
