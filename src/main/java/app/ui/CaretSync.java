/*
 * Caret listener: editability follows whether the caret lies outside highlights, and the selection
 * bars refresh on every move.
 */
package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class CaretSync implements CaretListener {
    private final SearchableTextPane editor;
    CaretSync(SearchableTextPane editor) {
        this.editor = editor;
    }
    public void caretUpdate(CaretEvent caretEvent) {
        // With the caret at the document's end, editability is left as it was.
        if (caretEvent.getDot() != editor.textPane.getDocument().getLength())
            editor.textPane.setEditable(editor.isOutsideHighlights(caretEvent.getDot()));
        editor.updateSelectionBars();
    }
}
