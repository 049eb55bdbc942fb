package app.ui;

public class TextEditAction2 implements Linkable {
  private IntPoint startPosition;
  private String text;           // text affected by the edit action
  private IntPoint endPosition;
  private boolean selected;


  public TextEditAction2() {
  }


  public boolean isLinked() {
    return true;
  }


  public String getText() {
    return text;
  }


  public IntPoint getStartPosition() {
    return startPosition;
  }


  public IntPoint getEndPosition() {
    return endPosition;
  }


  public void setStartPosition(IntPoint position) {
    this.startPosition = position;
  }


  public boolean isSelected() {
    return selected;
  }


  public void setText(String text) {
    this.text = text;
  }

  /**
   * Deletes the text between the start and end positions and leaves the editor read-only. Failures
   * are logged, not rethrown.
   */
  public void detach(SourceEditor editor) {
    try {
      // convert positions to offsets in the current document
      int startOffset = PositionUtil.computeOffset(editor, getStartPosition());
      int endOffset = PositionUtil.computeOffset(editor, getEndPosition());

      // remove the edited text from the document
      editor.getDocument().remove(startOffset, endOffset - startOffset);
      editor.setReadOnlyMode(true);
    }
    catch (Exception ex) {
      Log.logThrowableError(ex);
    }
  }

  /**
   * Only another TextEditAction2 can be linked; any other type throws ClassCastException. With
   * equal start positions, this text comes first; otherwise the other edit's text is prepended.
   * Either way, this edit then takes the other edit's start.
   */
  public void link(Linkable edit) {
    // merge the text of the given edit into this one
    TextEditAction2 prev = (TextEditAction2) edit;
    if (prev.getStartPosition().equals(this.getStartPosition()))
      this.setText(getText() + prev.getText());
    else
      this.setText(prev.getText() + this.getText());

    this.setStartPosition(prev.getStartPosition());
  }


  public void setSelected(boolean value) {
    this.selected = value;
  }


  public void setEndPosition(IntPoint position) {
    this.endPosition = position;
  }

  /**
   * Inserts the stored text at the start position, puts the caret there and leaves the editor
   * read-only. Failures are only logged.
   */
  public void attach(SourceEditor editor) {
    // convert positions to offsets in the current document
    try {
      int startOffset = PositionUtil.computeOffset(editor, getStartPosition());
      int endOffset   = PositionUtil.computeOffset(editor, getEndPosition());

      // insert the edited text into the document
      String newText = getText();
      editor.getDocument().insertString(startOffset, newText, null);
      editor.setCaretPosition(startOffset);
      editor.setReadOnlyMode(true);
    }
    catch (Exception ex) {
      Log.logThrowableError(ex);
    }
  }
}
