package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Moves the caret to the end of the current word, or extends the selection there when
 * extendSelection is set.
 */
public class CaretWordMoveAction implements ActionListener {
	private boolean extendSelection;

	public void actionPerformed(ActionEvent event) {
		MouseAdapter textArea = EventUtil.getTextArea(event);
		int pos = textArea.getCaretPosition();
		int lineNo = textArea.getCurrentLine();
		int start = textArea.getLineStart(lineNo);
		// From here on, pos is an offset within the current line, not within the document.
		pos -= start;
		String lineText = textArea.getLineText(textArea.getCurrentLine());

		// At the end of a line the caret steps over the line break to the next line. At the end of
		// the document it beeps and stays put.
		if (pos == lineText.length()) {
			if (start + pos == textArea.getTextLength()) {
				textArea.getToolkit().beep();
				return;
			}

			pos++;
		} else
			pos = TextUtilities.findWordEnd(lineText, pos, (String) textArea.getSettings().getProperty("noWordSep"));

		if (extendSelection)
			textArea.extendSelection(textArea.getDocument(), start + pos);
		else
			textArea.setCaretPosition(start + pos);
	}

	public CaretWordMoveAction(boolean extendSelection) {
		this.extendSelection = extendSelection;
	}
}
