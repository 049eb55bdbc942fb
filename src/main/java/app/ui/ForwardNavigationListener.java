/*
 * Moves the caret of the event's editor pane down one line and keeps its horizontal position; when
 * built with true it extends the selection from the mark instead of moving the caret.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ForwardNavigationListener implements ActionListener {
    public void actionPerformed(ActionEvent event) {
        EditorPane pane = EventUtil.getEditorPane(event);
        int line = pane.getCaretPosition();
        int lineNo = pane.getCaretLine();

        // On the last line there is no line below, so it beeps and leaves the caret and selection
        // unchanged.
        if (lineNo == pane.getLineCount() - 1) {
            pane.getToolkit().beep();
            return;
        }

        // A magic position of -1 means none is stored, so the x of the caret's column on its
        // current line is used. That x is stored again at the end, so repeated moves keep the same
        // column even across shorter lines.
        int block = pane.getMagicCaretPosition();
        if (block == -1) {
            block = pane.offsetToX(lineNo, line - pane.getLineStartOffset(lineNo));
        }

        int nextDocumentLine2 = pane.getLineStartOffset(lineNo + 1)
                + pane.xToOffset(lineNo + 1, block);
        if (forward) {
            pane.select(pane.getMarkPosition(), nextDocumentLine2);
        }
        else {
            pane.setCaretPosition(nextDocumentLine2);
        }

        pane.setMagicCaretPosition(block);
    }

    public ForwardNavigationListener(boolean forward) {
        this.forward = forward;
    }

    private boolean forward;
}
