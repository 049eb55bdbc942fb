/*
 * Responds to an editor action by moving one position past the caret, either extending the
 * selection from the mark or just moving the caret, and beeps at the document end.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class NextIndexActionListener implements ActionListener {
    private boolean forward;

    public NextIndexActionListener(boolean isForward) {
        forward = isForward;
    }


    public void actionPerformed(ActionEvent event) {
        EditorPane editor = EventUtil.getEditorPane(event);
        int index = editor.getCaretPosition();
        // Beeps instead of moving when the selected index already equals the item count.
        if (index == editor.getDocumentLength()) {
            editor.getToolkit().beep();
        } else if (forward) {
            // The mark stays as the anchor while the selection's other end moves to one past the
            // caret.
            editor.select(editor.getMarkPosition(), index + 1);
        } else {
            editor.setCaretPosition(index + 1);
        }
    }
}
