package app.ui;

/**
 * An interface for sending a command from one object to another.
 *
 */
public interface Command {
    /**
     * Executes the command; the command code is contained in the command object.
     */
    public void execute();
}
