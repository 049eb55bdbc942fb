/*
 * Checked exception whose message quotes the file name and says it is a directory.
 */
package app.ui;

public class SaveToDirectoryException extends Exception {

    public SaveToDirectoryException(String fileName) {
        super(new StringBuffer().append("Cannot save file. \"").append(fileName).append("\" is a directory.").toString());
    }
}
