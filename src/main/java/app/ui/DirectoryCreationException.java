/*
 * Checked exception whose message names the directory path that could not be created.
 */
package app.ui;

public class DirectoryCreationException extends Exception
{
    public DirectoryCreationException(String path)
    {
        super("Cannot create directory \"" + path + "\"");
    }
}
