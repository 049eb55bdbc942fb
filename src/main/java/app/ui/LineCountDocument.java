/*
 * Plain text document that keeps an attached line tokenizer in step with its lines. Insert and
 * remove events report how many line elements were added or removed, so the tokenizer can shift
 * its per-line data. updateLines feeds each line's text to the tokenizer when the tokenizer
 * supports caching. Undo edits are discarded, and setTextSilently replaces the whole text without
 * notifying other listeners while still updating the tokenizer.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.PlainDocument;
import javax.swing.text.Segment;
import javax.swing.undo.UndoableEdit;

public class LineCountDocument extends PlainDocument {

    public LineCountDocument() {
        forwardEvents = true;
    }

    public void setLineListener(LineTokenizer linetokenizer) {
        lineListener = linetokenizer;
        if (lineListener == null) {
            return;
        }
        // A new tokenizer first gets a slot for every existing line, and then every line is
        // tokenized.
        lineListener.insertLines(0, getDefaultRootElement().getElementCount());
        refreshAllLines();
    }

    public void addEdit(UndoableEdit undoableedit) {
    }

    public void updateLines(int i, int j) {
        if (lineListener == null) {
            return;
        }
        if (!lineListener.supportsCache()) {
            return;
        }
        Segment segment = new Segment();
        Element element = getDefaultRootElement();
        int k = j + i;
        try {
            for (int l = i; l < k; l++) {
                Element element1 = element.getElement(l);
                int start = element1.getStartOffset();
                int length = element1.getEndOffset() - start;
                // skip the line's trailing newline
                getText(start, length - 1, segment);
                lineListener.tokenizeLine(segment, l);
            }

        } catch (BadLocationException badlocationexception) {
            // A bad offset stops the pass and leaves the later lines untokenized.
            Log.logThrowableError(badlocationexception);
            return;
        }
    }

    public void setTextSilently(String s) {
        // Clearing the flag suppresses listener notification for the replace. The flag is restored
        // even if the replace throws, because the exception is caught first.
        forwardEvents = false;
        try {
            replace(0, getLength(), s, null);
        } catch (Exception exception) {
            Log.logThrowableError(exception);
        }
        forwardEvents = true;
    }

    protected void fireInsertUpdate(DocumentEvent documentevent) {
        if (lineListener != null) {
            DocumentEvent.ElementChange elementchange = documentevent.getChange(getDefaultRootElement());
            if (elementchange != null) {
                lineListener.insertLines(elementchange.getIndex() + 1, elementchange.getChildrenAdded().length - elementchange.getChildrenRemoved().length);
            }
        }
        if (forwardEvents) {
            super.fireInsertUpdate(documentevent);
        }
    }

    public void onChange() {
    }

    public void onLinesChanged() {
    }

    public void refreshAllLines() {
        updateLines(0, getDefaultRootElement().getElementCount());
    }

    public LineTokenizer getLineListener() {
        return lineListener;
    }

    protected void fireRemoveUpdate(DocumentEvent documentevent) {
        if (lineListener != null) {
            DocumentEvent.ElementChange elementchange = documentevent.getChange(getDefaultRootElement());
            if (elementchange != null) {
                lineListener.removeLines(elementchange.getIndex() + 1, elementchange.getChildrenRemoved().length - elementchange.getChildrenAdded().length);
            }
        }
        if (forwardEvents) {
            super.fireRemoveUpdate(documentevent);
        }
    }

    protected boolean forwardEvents;
    protected LineTokenizer lineListener;
}
