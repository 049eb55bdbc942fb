/**
 * Reports an exception that was recovered from, in the log.
 */
public class ExceptionHandler {

    /**
     * Logs the throwable as a warning and returns; nothing is rethrown.
     */
    public static void handle(Throwable t) {
        Log.logThrowableWarning(t);
    }
}
