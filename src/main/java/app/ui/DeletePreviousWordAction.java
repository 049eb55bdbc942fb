/*
 * Deletes text forward from the caret in the editor pane that sent the event. An existing
 * selection is removed first; then the text from the caret to the end of the current word is
 * removed, or, at the end of a line, the one character after it. At the very end of the document
 * it beeps and deletes nothing.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.BadLocationException;

public class DeletePreviousWordAction
implements ActionListener
{
	public void actionPerformed( ActionEvent evt )
	{
		EditorPane textArea = EventUtil.getEditorPane( evt );

		int caret = textArea.getCaretPosition();

		if( caret != textArea.getSelectionStart() )
		{
			textArea.setSelectedText( "" );
			caret = textArea.getCaretPosition();
		}

		int line = textArea.getLineStartOffset( textArea.getCaretLine() );
		int lineOffset = caret - line;

		String lineText = textArea.getLineText( textArea.getCaretLine() );

		if( lineOffset == lineText.length() )
		{
			if( line + lineOffset == textArea.getDocumentLength() )
			{
				textArea.getToolkit().beep();
				return;
			}
			// Example: a line starting at 10 with text "abc" and the caret at 13 gives offset 4,
			// so remove(13, 1) deletes one character past the line text.
			lineOffset++;
		}
		else
		{
			lineOffset = TextUtilities.findWordEnd( lineText, lineOffset,
			(String)textArea.getDocument().getProperty( "noWordSep" )
			);
		}

		try
		{
			textArea.getDocument().remove( caret, line + lineOffset - caret );
		}
		catch ( BadLocationException bl )
		{
			Log.logThrowableError( bl );
		}
	}
}
