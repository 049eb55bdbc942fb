/*
 * Provides a plain text document that rejects any insertion equal to one of the characters held by
 * its CharArrayField, beeping instead of inserting.
 */
import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class CharFilterDocument
  extends PlainDocument
{
  private final CharArrayField settings;
  
  public CharFilterDocument(CharArrayField field)
  {
    this.settings = field;
  }
  
  public void insertString(int offset, String text, AttributeSet attributes)
    throws BadLocationException
  {
    // Text equal to one of the forbidden characters is rejected with a beep
    int allowed = 1;
    // The inserted string is compared whole, so only a one-character insertion can match. Pasted
    // text of several characters is inserted even if it contains a listed character.
    for (int j = 0; j < this.settings.chars.length; j++) {
      if (String.valueOf(this.settings.chars[j]).equals(text))
      {
        allowed = 0;
        break;
      }
    }
    if (allowed != 0) {
      super.insertString(offset, text, attributes);
    } else {
      Toolkit.getDefaultToolkit().beep();
    }
  }
}
