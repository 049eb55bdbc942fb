/*
 * Being an Error, it is not caught by catch blocks for Exception, unlike ParseException2.
 */
package app.ui;

/**
 * A lexical error in a Java source read for reverse engineering, such as a comment or a literal
 * that is never closed.
 */
public class SourceError extends Error {

    public SourceError(String message) {
        super(message);
    }
}
