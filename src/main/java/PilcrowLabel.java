import javax.swing.JLabel;

/**
 * A JLabel that replaces newline characters with pilcrow signs before painting
 * its text.
 *
 */
public class PilcrowLabel extends JLabel
{
  /** The pilcrow character */
  public static final char PILCROW = '\u00B6';

  /** The newline character */
  private static final char NEWLINE = '\n';

  /**
   * Replaces any newline characters in <code>text</code> with pilcrows
   * before passing the text to {@link JLabel#setText(String)} for
   * painting.
   *
   * @param  text  The new text for this label.
   */
  public void setText(String text)
  {
    // Null is passed through unchanged to JLabel.
    if(text != null)
    {
      // Only '\n' is replaced, so "a\nb" shows as "a¶b" and a '\r' before the newline remains.
      text = text.replace(NEWLINE, PILCROW);
    }

    super.setText(text);
  }
}
