/*
 * Keeps a lazily created singleton with a read-only monospaced text area that shows log lines and
 * a text progress bar. A 0 percent call starts a bar line; each later call removes the last
 * CODE_WIDTH characters of that line and inserts one "=" per 4 percent gained, then the new
 * percentage. At 100 the line ends, and further calls do nothing until the next 0 percent.
 */
package app.ui;

import java.awt.Font;

import javax.swing.JTextArea;

public class ProgressLog
{
	/**
	 * One step per 4 percent using integer division: 23 gives 5, 100 gives 25.
	 */
	private int toSteps( int percent )
	{
		return percent / 4;
	}

	private int stepsBetween( int start, int end )
	{
		return toSteps( end ) - toSteps( start );
	}

	public ProgressLog()
	{
		super();
		textArea.setEditable( false );
		textArea.setFont( new Font( "Courier New", Font.PLAIN, 12 ) );
	}

	public JTextArea getTextArea()
	{
		return textArea;
	}

	public void setProgress( int sourceCount, int targetCount )
	{
		// With targetCount 0 the float division yields infinity, or NaN for 0/0, which the int
		// cast turns into Integer.MAX_VALUE or 0.
		float percent = sourceCount / ( float ) targetCount * 100;
		updateProgress( ( int ) percent );
	}

	/**
	 * Draws a text progress bar on the last line; the trailing percentage
	 * occupies CODE_WIDTH characters and is replaced on each update.
	 */
	public void updateProgress( int percent )
	{
		try
		{
			// lastPercent starts at -1, so the first 0 percent call opens a bar; a repeated 0 does
			// not open a second one.
			if( percent == 0 && lastPercent != 0 )
			{
				lastPercent = 0;
				String start = String.valueOf( percent ) + "%";
				if( start.length() < CODE_WIDTH )
				{
					// The starting "0%" gets two spaces of padding so the first removal below
					// takes exactly those four characters.
					int padding = CODE_WIDTH - start.length();
					for( int i = 0; i < padding; i++ )
					{
						start = start + " ";
					}
				}
				start = "[Procressing]=>" + start;
				textArea.append( start );
			}
			else if( lastPercent != 100 )
			{
				// Moving from 20 to 40 percent gives 10 - 5 = 5, so five "=" are added.
				int diff = stepsBetween( lastPercent, percent );
				lastPercent = percent;
				String stepString = "";
				for( int i = 0; i < diff; i++ )
				{
					stepString += "=";
				}
				// Removes the previous percentage text, for example ">20%", which the new steps
				// and new percentage replace.
				textArea.replaceRange( "",
									   textArea.getLineEndOffset( textArea.getLineCount() - 1 ) - CODE_WIDTH,
									   textArea.getLineEndOffset( textArea.getLineCount() - 1 ) );
				if( percent != 100 )
					textArea.insert( stepString + ">" + String.valueOf( percent ) + "%",
									 textArea.getLineEndOffset( textArea.getLineCount() - 1 ) );
				else
					textArea.insert( stepString + ">" + String.valueOf( percent ) + "%\n",
									 textArea.getLineEndOffset( textArea.getLineCount() - 1 ) );
			}
		}
		catch( Exception e )
		{
			Log.logStackTraceDebug( e );
		}
	}

	public static ProgressLog getInstance()
	{
		if( instance == null )
			instance = new ProgressLog();
		return instance;
	}

	/**
	 * append line of log to text area.
	 * @param str
	 */
	public void appendLine( String str )
	{
		textArea.append( str + "\n" );
		// Moving the caret to the end scrolls the area to the newest line.
		textArea.setCaretPosition( textArea.getText().length() );
	}

	private JTextArea textArea = new JTextArea();
	private int lastPercent = -1;
	private static ProgressLog instance = null;
	private static final int CODE_WIDTH = 4;
}
