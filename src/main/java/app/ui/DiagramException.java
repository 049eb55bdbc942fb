/*
 * Unchecked, so reading code can throw it without declaring it. The two-argument form keeps the
 * underlying cause.
 */
package app.ui;

/**
 * Failure to read an XML document, with the parser's own error as the cause when there is one.
 */
public class DiagramException extends RuntimeException {

    public DiagramException(String message) {
        super(message);
    }

    public DiagramException(String message, Throwable cause) {
        super(message, cause);
    }
}
