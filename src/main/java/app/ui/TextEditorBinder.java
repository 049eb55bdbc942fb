/*
 * Binds a source editor to a replaceable text editor target. It listens to the editor's document
 * and caret and forwards insert, remove and caret changes to the target, and most of its query and
 * update methods delegate to the target. With no target set, they do nothing and return false,
 * null or zero, so the binder can stay attached to the editor while the target comes and goes.
 */
package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class TextEditorBinder
        implements DocumentListener, CaretListener {
    public TextEditorBinder(SourceEditor sourceEditor) {
        textHandler = null;
        documentView = sourceEditor;
        documentView.getDocument().addDocumentListener(this);
        documentView.addCaretListener(this);
    }

    public boolean hasItem(String s) {
        if (textHandler != null) {
            return textHandler.containsWord(s);
        } else {
            return false;
        }
    }

    public Labelled getItem(int i) {
        if (textHandler != null) {
            return textHandler.getItem(i);
        } else {
            return null;
        }
    }

    public void setItem(int i, Labelled labelled) {
        if (textHandler != null) {
            textHandler.insertAt(i, labelled);
        }
    }

    /**
     * Attribute changes are ignored; only inserts and removals reach the target.
     */
    public void changedUpdate(DocumentEvent documentevent) {
    }

    /**
     * The old target is detached from the editor before the new one is attached, so at most one
     * target holds the editor as its root; passing null only detaches.
     */
    public void setTarget(TextEditor textEditor) {
        if (textHandler != null) {
            textHandler.setRoot(null);
        }
        textHandler = textEditor;
        if (textHandler != null) {
            textHandler.setRoot(documentView);
        }
    }

    public boolean isSelectable(int i) {
        if (textHandler != null) {
            return textHandler.isValidIndex(i);
        } else {
            return false;
        }
    }

    public void removeEntry(Labelled labelled) {
        if (textHandler != null) {
            textHandler.removeTag(labelled);
        }
    }

    public boolean hasTarget() {
        return textHandler != null;
    }

    public Labelled findItem(int i) {
        // Unlike the other lookups, this one has no null check; a missing target or a failed
        // lookup is logged and yields null.
        try {
            return textHandler.getValue(i);
        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
        return null;
    }

    public void caretUpdate(CaretEvent caretevent) {
        if (textHandler != null) {
            // Each caret move passes the new caret offset to the target's removeAt.
            int i = documentView.getCaretPosition();
            textHandler.removeAt(i);
        }
    }

    public Labelled findByName(String s) {
        if (textHandler != null) {
            return textHandler.create(s);
        } else {
            return null;
        }
    }

    public void refresh() {
        if (textHandler != null) {
            textHandler.clear();
        }
    }

    public TextEditor getTarget() {
        return textHandler;
    }

    public int getCaret() {
        if (textHandler != null) {
            return textHandler.getTagCount();
        } else {
            return 0;
        }
    }

    public void removeUpdate(DocumentEvent documentevent) {
        if (textHandler != null) {
            int i = documentevent.getOffset();
            int j = documentevent.getLength();
            // Removals and insertions pass the same offset-and-length pair to different target
            // methods: shiftTags here and setRange on insert.
            textHandler.shiftTags(i, j);
        }
    }

    public void insertUpdate(DocumentEvent documentevent) {
        if (textHandler != null) {
            int i = documentevent.getOffset();
            int j = documentevent.getLength();
            textHandler.setRange(i, j);
        }
    }

    private TextEditor textHandler;
    private SourceEditor documentView;
}
