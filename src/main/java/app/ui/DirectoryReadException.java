/*
 * Checked exception with a fixed message built around the file name, and no cause.
 */
package app.ui;

/**
 * Thrown when a file to read is a directory, e.g. Cannot read file. "src" is a directory.
 */
public class DirectoryReadException extends Exception {
    public DirectoryReadException(String fileName) {
        super(new StringBuffer().append("Cannot read file. \"").append(fileName).append("\" is a directory.").toString());
    }
}
