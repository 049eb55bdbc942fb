/**
 * Thrown when an option handler is given a configuration type it cannot persist.
 */
public class PersistException extends Exception {
    /**
     * Both arguments must be non-null, because the message is built from their class names.
     */
    public PersistException(OptionHandler handler, ObservableConfig config) {
        super(handler.getClass().getName() + " not persist " +
            config.getClass().getName());
    }
}
