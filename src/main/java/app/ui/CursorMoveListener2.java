/*
 * Moves the caret of the editor pane that fired the event up one line, keeping its horizontal
 * pixel position. When built with backward true, it instead extends the selection from the mark to
 * that point.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings({"InnerClassTooDeeplyNested", "UnnecessaryInnerClass"})
public class CursorMoveListener2 implements ActionListener {

    public void actionPerformed(ActionEvent evt) {
        EditorPane textArea = EventUtil.getEditorPane(evt);
        int textLength = textArea.getCaretPosition();
        int caret = textArea.getCaretLine();
        // On the first line there is nowhere to go, so it beeps and leaves the caret alone.
        if (caret == 0) {
            textArea.getToolkit().beep();
            return;
        }
        int magicPos = textArea.getMagicCaretPosition();
        // -1 means no remembered column. The x position is then computed from the caret's offset
        // within its line, and storing it lets repeated moves through short lines return to the
        // original x.
        if (magicPos == -1) {
            magicPos = textArea.offsetToX(caret, textLength - textArea.getLineStartOffset(caret));
        }
        int previous = textArea.getLineStartOffset(caret - 1) + textArea.xToOffset(caret - 1, magicPos);
        if (backward) {
            textArea.select(textArea.getMarkPosition(), previous);
        } else {
            textArea.setCaretPosition(previous);
        }
        textArea.setMagicCaretPosition(magicPos);
    }

    public CursorMoveListener2(boolean backward) {
        this.backward = backward;
    }

    private boolean backward;
}
