/*
 * Plain text document that accepts only digit characters and drops every other character of an
 * insert.
 */
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class DigitsDocument
  extends PlainDocument {

  private final SliderMenuItem owner;

  protected DigitsDocument(SliderMenuItem owner) {
    super();
    this.owner = owner;
  }

  public void insertString(
    int inputOffset,
    String inputStr,
    AttributeSet attr) throws BadLocationException {

    char[] inputChars = inputStr.toCharArray();
    char[] outputChars = new char[inputChars.length];
    int outputCharCount = 0;

    // Keeps the digits in order and skips the rest, so "a1b2" is inserted as "12";
    // Character.isDigit also accepts non-ASCII Unicode digits.
    for(int i = 0; i < outputChars.length; i++) {
      if(Character.isDigit(inputChars[i])) {
        outputChars[outputCharCount++] = inputChars[i];
      }
    }

    super.insertString(inputOffset, new String(outputChars, 0, outputCharCount), attr);
  }

}
