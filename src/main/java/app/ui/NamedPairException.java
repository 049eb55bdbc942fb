/*
 * Passes both strings unchanged to the FileEntry constructor and adds no state.
 */
package app.ui;

public class NamedPairException extends FileEntry 
{
	public NamedPairException(String ones, String many)
	{
		super(ones, many);
	}
}
