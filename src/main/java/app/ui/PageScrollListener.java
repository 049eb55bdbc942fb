/*
 * Moves an editor one page down: the top line advances by the visible line count, clamped near the
 * end, and the caret moves by the same number of lines without passing the last line.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PageScrollListener implements ActionListener {
	private boolean pageForward;

	public void actionPerformed(ActionEvent event) {
		EditorPane pane = EventUtil.getEditorPane(event);
		int end = pane.getLineCount();
		int top = pane.getFirstLine();
		int pageSize = pane.getVisibleLines();
		int current = pane.getCaretLine();
		int last = top + pageSize;
		// With 100 lines, top 70 and 20 visible lines, last is 90; since 110 >= 99 it becomes 80.
		if (last + pageSize >= end - 1) {
			last = end - pageSize;
		}
		pane.setFirstLine(last);

		int caret = pane.getLineStartOffset(Math.min(pane.getLineCount() - 1, current + pageSize));
		// Forward mode extends the selection from the mark to the new caret; otherwise only the
		// caret moves.
		if (pageForward) {
			pane.select(pane.getMarkPosition(), caret);
		} else {
			pane.setCaretPosition(caret);
		}
	}

	public PageScrollListener(boolean forward) {
		pageForward = forward;
	}
}
