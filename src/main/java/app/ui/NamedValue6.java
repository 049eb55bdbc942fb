/*
 * Marker2 that only carries one line of text, set at construction.
 */
package app.ui;

public class NamedValue6 implements Marker2
{
	private String text = "";
	
	public String getText()
	{
		return text;
	}
	
	public NamedValue6(String line)
	{
		text = line;
	}
}
