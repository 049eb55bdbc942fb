import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * A text field that knows about paragraph marks in display strings
 */
public class ParagraphTextField extends JTextField {
  /**
   * Retrieve the current text with paragraph marks turned back into newlines
   */
  public String getText() {
    String result = super.getText();
    // This undoes setText. A pilcrow the user typed also comes back as a newline. Null passes
    // through unchanged.
    if(result != null) result = result.replace(PARAGRAPH_MARK, NEWLINE_CHAR);
    return result;
  }

  /**
   * Insert a paragraph mark at the caret on Ctrl+M
   */
  final void handleControlM(KeyEvent e) {
    // Only plain Ctrl+M inserts a mark; combinations with Shift or Alt are ignored.
    if(e.isControlDown() &&
       (e.getKeyCode() == KeyEvent.VK_M) &&
       !e.isShiftDown() &&
       !e.isAltDown()) {

      int pos = getCaretPosition();
      try {
        getDocument().insertString(pos, String.valueOf(PARAGRAPH_MARK), null);
      } catch(Throwable ex) {
        // A failed insert is logged, and the key event is otherwise left alone.
        Log.logThrowableError(ex);
      }
    }
  }

  public ParagraphTextField() {
    super();
    super.addKeyListener(new KeyForwardAdapter(this));
  }

  /**
   * Set the text, showing newlines as paragraph marks
   */
  public void setText(String key) {
    // Newlines are shown as pilcrows so that multi-line text fits the single-line field.
    if(key != null) key = key.replace(NEWLINE_CHAR, PARAGRAPH_MARK);
    super.setText(key);
  }
  public static final char PARAGRAPH_MARK = '\u00B6';
  private static final char NEWLINE_CHAR = '\n';
}
