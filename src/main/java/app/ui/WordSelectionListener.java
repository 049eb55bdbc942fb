package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Moves the caret to a word start, or extends the selection to it when built with extendSelection.
 */
public class WordSelectionListener implements ActionListener {

  private boolean extendSelection;

  public void actionPerformed(ActionEvent actionEvent) {
    EditorPane pane = EventUtil.getEditorPane(actionEvent);
    final int length = pane.getCaretPosition();
    final int lineStart = pane.getLineStartOffset(pane.getCaretLine());
    // The caret's column within its line.
    final int caretLineLength = length - lineStart;
    String lineText = pane.getLineText(pane.getCaretLine());
    int wordStart = caretLineLength;

    // When that column is zero at offset 0 there is nothing to move to, so it beeps. Otherwise
    // wordStart becomes -1, which targets the offset just before lineStart.
    if (caretLineLength == 0) {
      if (lineStart == 0) {
        pane.getToolkit().beep();
        return;
      }
      else
      --wordStart;
    }
    else {
      String noWordSep = (String) pane.getDocument().getProperty("noWordSep");
      wordStart = TextUtilities.findWordStart(lineText, caretLineLength, noWordSep);
    }

    // The selection keeps its existing anchor and only its moving end changes.
    if (extendSelection)
      pane.select(pane.getMarkPosition(), lineStart + wordStart);
    else
      pane.setCaretPosition(lineStart + wordStart);
  }

  public WordSelectionListener(boolean extendSelection) {
    this.extendSelection = extendSelection;
  }
}
