/*
 * Applies one of two text replacements in a SourceEditor: attach replaces the span from start to
 * end with text, and detach replaces the span from original to caret with the replacement. Each
 * then selects the inserted text and switches the editor to read-only mode. Positions are
 * IntPoints turned into character offsets by PositionUtil.computeOffset, and equals compares all
 * six fields.
 */
package app.ui;

public class TextRange implements Linkable {
  private IntPoint startPosition;
  private IntPoint endPosition;
  private IntPoint originalText;

  public void setEnd(IntPoint end) {
    this.endPosition = end;
  }

  public void setText(String text) {
    this.text = text;
  }

  public IntPoint getOriginal() {
    return originalText;
  }

  public String getText() {
    return text;
  }

  public void link(Linkable linkable) {}

  public void setReplacement(String replacement) {
    this.replacementText = replacement;
  }

  public void setStart(IntPoint start) {
    this.startPosition = start;
  }

  public IntPoint getStart() {
    return startPosition;
  }

  public boolean isLinked() {
    return false;
  }

  public void attach(SourceEditor editor) {
    // The start offset is computed before the edit, so it still marks where the new text begins;
    // with start 10 and text "abc", offsets 10 to 13 end up selected.
    int start = PositionUtil.computeOffset(editor, getStart());
    editor.select(start, PositionUtil.computeOffset(editor, getEnd()));
    editor.setSelectedText(getText());
    editor.select(start, start + getText().length());
    editor.setReadOnlyMode(true);
  }

  public void setCaret(IntPoint caret) {
    this.caretPosition = caret;
  }

  private String text;
  private IntPoint caretPosition;
  private String replacementText;

  public IntPoint getCaret() {
    return caretPosition;
  }

  public boolean equals(Object o) {
    boolean result = false;
    if(o instanceof TextRange) {
      TextRange other = (TextRange)o;
      // Positions are compared by calling equals on them, so all four positions must be set before
      // equals is used.
      boolean startEquals = other.getStart().equals(getStart());
      boolean endEquals = other.getEnd().equals(getEnd());
      boolean originalEquals = other.getOriginal().equals(getOriginal());
      boolean caretEquals = other.getCaret().equals(getCaret());
      boolean textEquals;
      // Text and replacement may be null, and two nulls compare as equal.
      if(other.getText() == null)
        textEquals = getText() == null;
      else
        textEquals = other.getText().equals(getText());
      boolean replacementEquals;
      if(other.getReplacement() == null)
        replacementEquals = getReplacement() == null;
      else
        replacementEquals = other.getReplacement().equals(getReplacement());
      result = startEquals && endEquals && originalEquals && caretEquals && textEquals && replacementEquals;
    }
    return result;
  }

  public String getReplacement() {
    return replacementText;
  }

  public void detach(SourceEditor editor) {
    // Mirrors attach, with original and caret as the span and the replacement, which must be set,
    // as the new text.
    int start = PositionUtil.computeOffset(editor, getOriginal());
    editor.select(start, PositionUtil.computeOffset(editor, getCaret()));
    editor.setSelectedText(getReplacement());
    editor.select(start, start + getReplacement().length());
    editor.setReadOnlyMode(true);
  }

  public IntPoint getEnd() {
    return endPosition;
  }

  public void setOriginal(IntPoint original) {
    this.originalText = original;
  }
}
