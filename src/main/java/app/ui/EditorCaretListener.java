/*
 * Forwards every caret movement in the editor, with the event unchanged, to the editor's caret
 * through onCaretMoved.
 */
package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class EditorCaretListener implements CaretListener {

    private final SourceEditor editor;

    public void caretUpdate(CaretEvent e) {
        editor.getCaret().onCaretMoved(e);
    }

    EditorCaretListener(SourceEditor editor) {
        this.editor = editor;
    }
}
