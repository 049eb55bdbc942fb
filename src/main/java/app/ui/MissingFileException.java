package app.ui;

/**
 * Thrown when a file is expected but does not exist.
 */
public class MissingFileException extends Exception
{
	public MissingFileException(String filePath)
	{
		// The path is wrapped in double quotes, and a null path shows as the word null.
		super("File \"" + filePath + "\" does not exists.");
	}
}
