package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings({"InnerClassTooDeeplyNested", "UnnecessaryInnerClass"})
public class CursorMoveListener2 implements ActionListener {

    // Moves up one row and keeps the remembered column. On the first row it only beeps. With
    // backward set, it extends the selection from the current anchor instead of moving the caret.
    public void actionPerformed(ActionEvent evt) {
        EditorPane textArea = EventUtil.getEditorPane(evt);
        int textLength = textArea.getTextLength();
        int caret = textArea.getCaretRow();
        if (caret == 0) {
            textArea.getToolkit().beep();
            return;
        }
        int magicPos = textArea.getDesiredColumn();
        // -1 means no column is remembered yet. The computed value is stored below, so repeated
        // moves keep the same column across shorter rows.
        if (magicPos == -1) {
            magicPos = textArea.computeColumn(caret, textLength - textArea.getRowStart(caret));
        }
        int previous = textArea.getRowStart(caret - 1) + textArea.getOffsetInRow(caret - 1, magicPos);
        if (backward) {
            textArea.extendSelection(textArea.getSelectionAnchor(), previous);
        } else {
            textArea.setCaretPosition(previous);
        }
        textArea.setDesiredColumn(magicPos);
    }

    public CursorMoveListener2(boolean backward) {
        this.backward = backward;
    }

    private boolean backward;
}
