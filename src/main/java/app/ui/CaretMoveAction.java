/*
 * Line-start caret movement that either moves the caret or, when select is true, extends the
 * selection from the mark.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class CaretMoveAction implements ActionListener {
	private boolean select;

	public void actionPerformed(ActionEvent evt) {
		EditorPane pane = EventUtil.getEditorPane(evt);

		int caret = pane.getCaretPosition();
		int lineIndex = pane.getFirstLine();
		int magic = pane.getCaretLine();
		int dot = 0;
		dot = pane.getLineStartOffset(magic);
		

		int lineStartOffset = pane.getLineStartOffset(lineIndex == 0 ? 0 : lineIndex + pane.getElectricScroll());

		if(caret == 0) {
			pane.getToolkit().beep();
			return;
		}

		boolean homeEnd = Boolean.TRUE
			.equals(pane.getClientProperty("InputHandler.homeEnd"));
		if(homeEnd)
		{
			// Cycles targets: with the caret line starting at 520 and the scrolled top line at
			// 400, repeated presses move a caret at 530 to 520, then 400, then 0.
			if(caret == lineStartOffset)
				magic = 0;
			else if(caret == dot)
				magic = lineStartOffset;
			else
				magic = dot;
		}
		else
			magic = dot;

		if(select)
			pane.select(pane.getMarkPosition(),magic);
		else
			pane.setCaretPosition(magic);
	} 

	
	public CaretMoveAction(boolean select) {
		this.select = select;
	}
}
