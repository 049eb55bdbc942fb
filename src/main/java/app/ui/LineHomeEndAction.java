/*
 * Action that moves the caret to the end of its line. When the client property
 * "InputHandler.homeEnd" is TRUE, repeated use steps from the line end to the end of a line near
 * the bottom of the view, then to the document end. At the document end it beeps and changes
 * nothing. With extendSelection it selects from the mark to the new position.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class LineHomeEndAction implements ActionListener {

	/**
	 * Creates a new <code>LineHomeEndAction</code>.
	 * @param extendSelection Should this action extend the selection?
	 */
	public LineHomeEndAction(boolean extendSelection) {
		this.extendSelection = extendSelection;
	}

	// {{{ actionPerformed() method
	/**
	 * Called when this action is invoked.
	 * @param evt The event
	 */
	public void actionPerformed(ActionEvent evt) {
		EditorPane textArea = EventUtil.getEditorPane(evt);
		int caret = textArea.getCaretPosition();
		int lineStart = textArea.getLineEndOffset(textArea.getCaretLine()) - 1;
		int firstVisibleLine = textArea.getFirstLine() + textArea.getVisibleLines();
		int physicalLineStart;
		if (firstVisibleLine >= textArea.getLineCount()) {
			// Past the end of the text, the target falls back to the last line, count - 1.
			physicalLineStart = Math.min(textArea.getLineCount() - 1, firstVisibleLine);
		}
		else {
			physicalLineStart = firstVisibleLine - (textArea.getElectricScroll() + 1);
		}
		int visibleLineStart = textArea.getLineEndOffset(physicalLineStart) - 1;
		int visibleLineEnd = textArea.getDocumentLength();
		if (caret == visibleLineEnd) {
			textArea.getToolkit().beep();
			return;
		}
		int newCaret;
		if (!Boolean.TRUE.equals(textArea.getClientProperty("InputHandler.homeEnd"))) {
			newCaret = lineStart;
		}
		else {
			if (caret == visibleLineStart) {
				newCaret = visibleLineEnd;
			}
			else if (caret == lineStart) {
				newCaret = visibleLineStart;
			}
			else {
				newCaret = lineStart;
			}
		}
		if (this.extendSelection) {
			textArea.select(textArea.getMarkPosition(), newCaret);
		}
		else {
			textArea.setCaretPosition(newCaret);
		}
	}
	// }}}

	// {{{ Private members
	private boolean extendSelection;
	// }}}

}
