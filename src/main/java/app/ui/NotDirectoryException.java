package app.ui;

/**
An exception to indicate that path expected to be directory is a file.
*/

public class NotDirectoryException extends Exception
{
	public NotDirectoryException(String path)
	{
		// The message quotes the path. For example, "a/b" gives "a/b" is not a directory.
		super("\"" + path + "\"" + " is not a directory.");
	}
}
