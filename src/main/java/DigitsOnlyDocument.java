/*
 * Text model that filters each insertion so only digits reach the underlying plain document, in
 * their original order; other characters are dropped without error.
 */
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document that accepts only digit characters.
 */
public class DigitsOnlyDocument
                        extends PlainDocument {
  private final SliderMenuItem2 slider;
  public void insertString(int offset, String s, AttributeSet as) throws BadLocationException {
	  // Digits are packed to the front of carray and counted by array_len, so "a1b2" inserts "12",
	  // and text with no digits inserts nothing; Character.isDigit also accepts non-ASCII Unicode
	  // digits.
	  char[] c = s.toCharArray();
	  char[] carray = new char[c.length];
	  int array_len = 0;
	  for (int i = 0; i < carray.length; i++) {
		  if (Character.isDigit(c[i])) {
			  carray[array_len++] = c[i];
		  }
	  }
	  super.insertString(offset, new String(carray, 0, array_len), as);
  }
  protected DigitsOnlyDocument(SliderMenuItem2 aSlider) {
    slider = aSlider;
  }
}
