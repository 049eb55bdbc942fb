/*
 * Keeps an editor's selection range in step with document edits. Each insert or remove event is
 * first passed to documentChanged; then selectionStart and selectionEnd are shifted by the edit
 * and applied with select.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class SelectionSyncListener implements DocumentListener
{
    private final EditorPane editor;

    public void removeUpdate(DocumentEvent documentevent)
    {
        editor.documentChanged(documentevent);
        int i = documentevent.getOffset();
        int j = documentevent.getLength();
        int k = editor.selectionStart;
        // Positions after the removed range move back by its length, and positions inside it
        // collapse to the offset; removing 3 characters at 5 moves 10 to 7 and 6 to 5.
        if(editor.selectionStart > i)
			if(editor.selectionStart > i + j)
				k -= j;
			else
				k = i;
        int l = editor.selectionEnd;
        if(editor.selectionEnd > i)
			if(editor.selectionEnd > i + j)
				l -= j;
			else
				l = i;
        editor.select(k, l);
    }

    public void insertUpdate(DocumentEvent documentevent)
    {
        editor.documentChanged(documentevent);
        int i = documentevent.getOffset();
        int j = documentevent.getLength();
        int k = editor.selectionStart;
        // A caret exactly at the insertion point moves past the new text, but a non-empty
        // selection starting there keeps its start, so the inserted text joins the selection.
        if(editor.selectionStart > i || editor.selectionStart == editor.selectionEnd && editor.selectionStart == i)
			k += j;
        int l = editor.selectionEnd;
        if(editor.selectionEnd >= i)
			l += j;
        editor.select(k, l);
    }

    public void changedUpdate(DocumentEvent documentevent)
    {
    }

    SelectionSyncListener(EditorPane editorpane)
    {
        editor = editorpane;
    }
}
