package app.ui;

/**
 * A log entry for a failure; callers set its name and kind (4, Error) and hand it to the
 * CompositeStore. Adds nothing to LogEntry and only provides a distinct type.
 */
public class ErrorMessage extends LogEntry {

}
