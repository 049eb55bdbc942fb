package app.ui;

/**
 * Base of the commands sent to the host without waiting for its answer: their code is 'N', so
 * CommandController puts them in the priority queue and returns at once (WaitCommand is the
 * waiting kind, code 'W'). Finishing and aborting need nothing from these commands.
 */
public abstract class AbstractNotWaitCommand implements ProcessorCallback {

    public char getCode() {
        return 'N';
    }

    public void finished() {
    }

    public void aborted() {
    }

    public String getMessage() {
        return null;
    }

    public abstract void started();

    public abstract void returned();

    public abstract String getProcessorKey();
}
