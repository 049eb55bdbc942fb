/*
 * Moves the caret forward to the next word end on its line. When the caret is already at the line
 * end, it moves onto the next line instead. It can also extend the selection from the mark.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class CaretWordMoveAction implements ActionListener {
	private boolean extendSelection;

	public void actionPerformed(ActionEvent event) {
		EditorPane textArea = EventUtil.getEditorPane(event);
		int pos = textArea.getCaretPosition();
		int lineNo = textArea.getCaretLine();
		int start = textArea.getLineStartOffset(lineNo);
		// Turns the document offset into a column within the current line so it can index
		// lineText. For example, caret 13 on a line starting at 10 gives column 3.
		pos -= start;
		String lineText = textArea.getLineText(textArea.getCaretLine());

		if (pos == lineText.length()) {
			if (start + pos == textArea.getDocumentLength()) {
				textArea.getToolkit().beep();
				return;
			}

			// At a line end, one step forward crosses the line break into the next line. At the
			// end of the document the beep above stops the move instead.
			pos++;
		} else
			pos = TextUtilities.findWordEnd(lineText, pos, (String) textArea.getDocument().getProperty("noWordSep"));

		if (extendSelection)
			textArea.select(textArea.getMarkPosition(), start + pos);
		else
			textArea.setCaretPosition(start + pos);
	}

	public CaretWordMoveAction(boolean extendSelection) {
		this.extendSelection = extendSelection;
	}
}
