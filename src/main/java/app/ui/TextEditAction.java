/*
 * Holds one insertion as text plus start and end positions. link merges an earlier insertion into
 * it, attach removes the span and detach inserts it again. Both editor operations turn positions
 * into offsets with PositionUtil and leave the editor read-only, with the caret at the point of
 * the edit.
 */
package app.ui;

/**
 * Undo entry for text inserted into a source editor: the text and the positions it spans.
 */
public class TextEditAction implements Linkable {
  private IntPoint start;
  private IntPoint end;
  private String text;

  public TextEditAction() {
  }

  public boolean isLinked() {
    // Unconditional: this class puts no adjacency or position condition on linking.
    return true;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public IntPoint getStart() {
    return start;
  }

  public void setStart(IntPoint start) {
    this.start = start;
  }

  public IntPoint getEnd() {
    return end;
  }

  public void setEnd(IntPoint end) {
    this.end = end;
  }

  /**
   * Merges the previous insertion into this one: its text comes first and its start is kept.
   */
  public void link(Linkable edit) {
    // The argument must be a TextEditAction, or the cast throws. Example: prev text "ab" and this
    // text "c" give "abc", spanning from prev's start to this action's end.
    TextEditAction prev = (TextEditAction) edit;
    this.setText(prev.getText() + this.getText());
    this.setStart(prev.getStart());
  }

  /**
   * Undoes the insertion: removes the text between start and end. Failures are only logged.
   */
  public void attach(SourceEditor editor) {
    try {
      int startOffset = PositionUtil.computeOffset(editor, getStart());
      int endOffset = PositionUtil.computeOffset(editor, getEnd());
      // The length is end minus start, so end must not come before start.
      editor.getDocument().remove(startOffset, endOffset - startOffset);
      editor.setCaretPosition(startOffset);
      editor.setReadOnlyMode(true);
    }
    catch (Exception ex) {
      Log.logThrowableError(ex);
    }
  }

  /**
   * Redoes the insertion: inserts the text again at start. Failures are only logged.
   */
  public void detach(SourceEditor editor) {
    try {
      int startOffset = PositionUtil.computeOffset(editor, getStart());
      editor.getDocument().insertString(startOffset, getText(), null);
      // Puts the caret just past the text that was inserted again.
      editor.setCaretPosition(startOffset + getText().length());
      editor.setReadOnlyMode(true);
    }
    catch (Exception ex) {
      Log.logThrowableError(ex);
    }
  }
}
