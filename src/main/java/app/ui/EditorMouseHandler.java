/*
 * Handles mouse presses in the text editor. Each press focuses the editor, shows the caret and
 * records the editor as the focused component. A right press then opens the popup; any other press
 * is turned into a line, a column and a document offset. One click places or extends the caret,
 * two clicks select a bracket range or a word, and three select the line; further clicks do
 * nothing.
 */
package app.ui;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

class EditorMouseHandler extends MouseAdapter {
   private final EditorPane editor;

   public void mousePressed(MouseEvent evt2)
   {
      editor.requestFocus();
      editor.setCaretVisible(true);
      EditorPane.focusedComponent = editor;

      // A right press with a popup opens it at the click point and returns before the caret moves.
      if((evt2.getModifiers() & InputEvent.BUTTON3_MASK) != 0 &&
              editor.popup != null)
      {
         editor.popup.show(editor.painter,evt2.getX(),
                  evt2.getY());
         return;
      }

      int line = editor.yToLine(evt2.getY());
      int column = editor.xToOffset(line,evt2.getX());
      // Offset is line start plus column; for example, column 5 on a line starting at 120 gives
      // 125.
      int offset = editor.getLineStartOffset(line) + column;
      switch(evt2.getClickCount())
      {
         case 1:

           placeCaret(evt2, line, column, offset);
            break;
         case 2:
            // Bracket matching may throw a BadLocationException
            try
            {
               selectWord(evt2, line, column, offset);
            }
            catch(BadLocationException e)
            {
               Log.logThrowableError(e);
            }

            break;
         case 3:
           selectLine(evt2, line, column, offset);
           break;
      }
   }

  private void placeCaret(MouseEvent evt2, int line, int column,
                          int offset)
  {
    // Shift extends the selection from the mark to the click, and holding Ctrl as well makes it a
    // rectangle selection. A right press without a popup leaves the caret where it was.
    if((evt2.getModifiers() & InputEvent.SHIFT_MASK) != 0)
    {
      editor.rectangleSelect = (evt2.getModifiers()
         & InputEvent.CTRL_MASK) != 0;
      editor.select(editor.getMarkPosition(),offset);
    }
    else if(!SwingUtilities.isRightMouseButton(evt2))
    {
      editor.setCaretPosition(offset);
    }
  }

  private void selectWord(MouseEvent evt2, int line, int column,
                          int offset) throws BadLocationException
  {
    if(editor.getLineLength(line) == 0)
    {
      return;
    }

    try
    {
      // Looks for a bracket match at the character just before the click. When the match lies
      // after the mark, both ends widen by one so that both brackets are selected; for example,
      // mark 10 and match 20 select 9 to 21.
      int bracket = TextUtilities.findMatchingBracket(
        editor.document,Math.max(0,offset - 1));
      if(bracket != -1)
      {
        int start = editor.getMarkPosition();
        if(bracket > start)
        {
          bracket++;
          start--;
        }
        editor.select(start,bracket);
        return;
      }
    }
    catch(BadLocationException bl)
    {
      Log.logThrowableError(bl);
    }

    String lineText = editor.getLineText(line);
    char ch = lineText.charAt(Math.max(0,column - 1));
    String noWordSep = (String)editor.document.getProperty("noWordSep");
    if(noWordSep == null)
      noWordSep = "";
    // The character left of the click decides the class: either word characters plus those in
    // noWordSep, or everything else. Each scan stops at the first character of the other class. In
    // "foo bar", clicking at column 5 sees 'b'; the left scan stops at the space, giving start 4,
    // and the right scan reaches the end, giving end 7, so "bar" is selected.
    boolean selectNoLetter = (!TextUtilities.isWordChar(ch)
      && noWordSep.indexOf(ch) == -1);

    int wordStart = 0;

    for(int i = column - 1; i >= 0; i--)
    {
      ch = lineText.charAt(i);
      if(selectNoLetter ^ (!TextUtilities.isWordChar(ch) &&
        noWordSep.indexOf(ch) == -1))
      {
        wordStart = i + 1;
        break;
      }
    }

    int wordEnd = lineText.length();
    for(int i = column; i < lineText.length(); i++)
    {
      ch = lineText.charAt(i);
      if(selectNoLetter ^ (!TextUtilities.isWordChar(ch) &&
        noWordSep.indexOf(ch) == -1))
      {
        wordEnd = i;
        break;
      }
    }

    int lineStart = editor.getLineStartOffset(line);
    editor.select(lineStart + wordStart,lineStart
                     + wordEnd);
  }

  private void selectLine(MouseEvent evt2, int line, int column,
                          int offset)
  {
    // The selection ends one before the line end offset; for example, a line from offset 40 with
    // end offset 51 selects 40 to 50.
    editor.select(editor.getLineStartOffset(line),
                   editor.getLineEndOffset(line) - 1);
  }

  EditorMouseHandler(EditorPane editorPane)
   {editor=editorPane;
   }
}
