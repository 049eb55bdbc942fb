/*
 * Unchecked error type that catch blocks for Exception do not intercept.
 */
package app.ui;

public class ModelError extends Error {
    public ModelError() {
        super();
    }

    public ModelError(String text) {
        super(text);
    }
}
