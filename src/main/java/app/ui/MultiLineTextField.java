/*
 * A text field that keeps multi-line text on one visible line by showing each newline as a
 * paragraph mark. setText turns newlines into marks and getText turns them back, so callers only
 * see newline text. Ctrl+M without Shift or Alt inserts a mark at the caret.
 */
package app.ui;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class MultiLineTextField extends JTextField
{
  public static final char PARAGRAPH_CHAR = '¶';
  private static final char NEWLINE_CHAR = '\n';

  public String getText()
  {
    String text = super.getText();
    if (text != null)
    {
      // Any paragraph mark in the field, typed or inserted, comes back to the caller as a newline.
      text = text.replace(PARAGRAPH_CHAR, NEWLINE_CHAR);
    }

    return text;
  }

  final void insertParagraphMark(KeyEvent event)
  {
    if (event.isControlDown() && (event.getKeyCode() == KeyEvent.VK_M) && (!event.isShiftDown()) && (!event.isAltDown()))
    {
      int position = getCaretPosition();
      try
      {
        // Inserts through the document at the caret. A failure is logged and not rethrown.
        getDocument().insertString(position, String.valueOf(PARAGRAPH_CHAR), null);
      }
      catch(Throwable e)
      {
        Log.logThrowableError(e);
      }
    }

  }

  public MultiLineTextField()
  {
    addKeyListener(new KeyDispatchAdapter(this));
  }

  public void setText(String text)
  {
    if (text != null)
    {
      text = text.replace(NEWLINE_CHAR, PARAGRAPH_CHAR);
    }

    super.setText(text);
  }

}
