/**
 * Unchecked exception whose message and optional cause are passed unchanged to RuntimeException.
 */
public class WrappedRuntimeException extends RuntimeException {

    public WrappedRuntimeException(String s) {
        super(s);
    }

    public WrappedRuntimeException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
