/*
 * Pairs a text string with a color inherited from ColorOwner; the two-argument constructor sets
 * both through the setters.
 */
package app.ui;

import java.awt.Color;

// this represents a coloured string of text
public class StyledText extends ColorOwner
{
	private String text;

	public StyledText()
	{
	}

	public void setText( String text )
	{
		this.text = text;
	}

	public StyledText( String text, Color color )
	{
		setText( text );
		setColor( color );
	}

	public String getText()
	{
		return (text);
	}
}
