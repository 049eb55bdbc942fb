/*
 * Text document that accepts only digit characters by filtering each inserted string before it is
 * stored.
 */
package app.ui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class DigitsOnlyDocument5 extends PlainDocument {
  private final SliderMenuItem owner;
  public void insertString(int offset, String str, AttributeSet a)
    throws BadLocationException {

    char[] source = str.toCharArray();
    char[] result = new char[source.length];
    int j = 0;

    // Digits are packed to the front of result, with j counting them, so inserting "a1b2" stores
    // "12"; Character.isDigit also admits non-ASCII digits.
    for (int i = 0; i < result.length; i++) {
      if (Character.isDigit(source[i]))
        result[j++] = source[i];
    }
    super.insertString(offset, new String(result, 0, j), a);
  }

  protected DigitsOnlyDocument5(SliderMenuItem fixedScaleSliderMenuItem) {
    super();
    this.owner = fixedScaleSliderMenuItem;
  }
}
