/*
 * Editor action that deletes from the caret back to the start of the previous word, or joins the
 * line to the one above when the caret is at a line start.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.BadLocationException;

public class DeletePreviousWordAction2 implements ActionListener
{
  public void actionPerformed(ActionEvent evt)
  {
    EditorPane textArea = EventUtil.getEditorPane(evt);
    int caret = textArea.getCaretPosition();

    // A selection is deleted first and the caret is re-read, so the word deletion starts from
    // where the selection was.
    if (caret != textArea.getMarkPosition())
    {
      textArea.setSelectedText("");
      caret = textArea.getCaretPosition();
    }

    int line = textArea.getCaretLine();
    int lineStart = textArea.getLineStartOffset(line);

    int offset = caret - lineStart;
    String lineText = textArea.getLineText(textArea.getCaretLine());

    // At column zero, only the one character before the line start is removed. At the very start
    // of the document there is nothing before the caret, so the action beeps and stops.
    if (offset == 0)
    {
      if (lineStart == 0)
      {
        textArea.getToolkit().beep();

        return;
      }

      offset--;
    }
    else
    {
      String noWordSep = (String)textArea.getDocument().getProperty("noWordSep");
      offset = TextUtilities.findWordStart(lineText, offset, noWordSep);
    }
    try
    {
      // Removes from the computed start up to the caret. For example, a caret at 10 with the word
      // start at 6, in a line starting at 0, removes 4 characters.
      textArea.getDocument().remove(offset + lineStart,caret - (offset + lineStart));
    }
        catch (BadLocationException bl)
    {
      Log.logThrowableError(bl);
    }
  }
}
