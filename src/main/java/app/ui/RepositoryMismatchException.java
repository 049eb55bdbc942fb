/*
 * Checked exception with a fixed message and no cause or custom text.
 */
package app.ui;

public class RepositoryMismatchException extends Exception {
    public RepositoryMismatchException() {
        super("Repositor file not match");
    }
}
