/*
 * Checked exception whose message quotes the name of the unreadable file.
 */
package app.ui;

public class FileNotReadableException extends Exception {

    public FileNotReadableException(String name) {
        super("File \"" + name + "\" is not readable.");
    }
}
