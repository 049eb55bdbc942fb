/*
 * Keeps undo and redo stacks for a source editor. While recording is enabled, insert, remove and
 * caret events each push a record onto the undo stack, and each insert or remove empties the redo
 * stack; undo and redo move the top record between stacks, calling attach or detach on it.
 * fireModified reports the undo stack turning empty or non-empty, fireSelectionChanged the redo
 * stack. A copy of the full text is refreshed after each insert or remove, because a removal can
 * only read its lost characters from that copy.
 */
package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.DocumentEvent;

/**
 * Records text edits and caret moves of a source editor on undo and redo stacks.
 */
public class TextEditHistory {

    protected ElementStack redoStack;

    protected boolean enabled = true;

    protected SourceEditor editor;

    /**
     * Offset of the latest remove or caret event; the next removal compares its own offset with
     * this.
     */
    protected int lastOffset;

    protected String text;

    protected ElementStack undoStack;

    /**
     * Caret position before the current move, updated only while recording is enabled.
     */
    protected int caretOffset;

    public void setEditor(SourceEditor editor) {
        this.editor = editor;
    }

    /**
     * Moves the newest entry of the redo stack back onto the undo stack.
     */
    public void redo() {
        // Recording is off while the record is applied, so document or caret events raised
        // meanwhile are not pushed as new records.
        setEnabled(false);

        if (redoStack.size() > 0) {
            Object edit = redoStack.pop();

            if (redoStack.size() == 0) {
                getEditor().fireSelectionChanged(false);
            }

            Linkable linkable = (Linkable) edit;
            linkable.detach(editor);

            boolean notify = (undoStack.size() == 0);

            undoStack.push(edit);

            if (notify) {
                getEditor().fireModified(true);
            }
        }

        setEnabled(true);
    }

    /**
     * Change events are ignored; only inserts, removals and caret moves are recorded.
     */
    public void onChangeUpdate(DocumentEvent event) {
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Records an insertion and clears the redo stack.
     */
    public void onInsertUpdate(final DocumentEvent event) {
        if (enabled) {

            getEditor().setReadOnlyMode(true);

            int start = event.getOffset();
            int end = start + event.getLength();
            // The inserted characters are already in the document, so they are read back from it:
            // offset 5 and length 3 read characters 5 to 7.
            String newText = getEditor().getText(start, event.getLength());

            TextEditAction e = new TextEditAction();

            e.setStart(PositionUtil.locate(getEditor(), start));
            e.setEnd(PositionUtil.locate(getEditor(), end));
            e.setText(newText);

            boolean notify = (undoStack.size() == 0);

            undoStack.pushElement(e);


            if (notify) {
                getEditor().fireModified(true);
            }

            // The selection notice fires only if the redo stack had entries to lose.
            boolean notifySelection = (redoStack.size() > 0);

            redoStack.removeAllElements();

            if (notifySelection) {
                getEditor().fireSelectionChanged(false);
            }
        }

        // Runs even while recording is off, so the copy always matches the document before the
        // next removal.
        setText(getEditor().getText());
    }

    public ElementStack getUndoStack() {
        return undoStack;
    }

    /**
     * Records the previous caret position and remembers the new one.
     */
    public void onCaretMoved(CaretEvent event) {

        getEditor().fireStateChanged();

        if (enabled) {
            LinkEndpoints e = new LinkEndpoints();
            // Both ends use caretOffset, the position before this move; it is updated only after
            // the record is pushed.
            e.setTarget(PositionUtil.locate(getEditor(), caretOffset));
            e.setSource(PositionUtil.locate(getEditor(), caretOffset));

            boolean notify = (undoStack.size() == 0);

            undoStack.pushElement(e);

            if (notify) {
                getEditor().fireModified(true);
            }
        }

        if (enabled) {
            caretOffset = getEditor().getCaretPosition();
        }

        lastOffset = getEditor().getCaretPosition();
    }

    public String getText() {
        return text;
    }

    /**
     * @param bool boolean
     */
    public void setEnabled(boolean bool) {
        enabled = bool;
    }

    public TextEditHistory(SourceEditor editor) {
        this.editor = editor;
        undoStack = new ElementStack();
        redoStack = new ElementStack();

        // The starting text and caret are captured so the first removal and the first caret record
        // have a baseline.
        setText(getEditor().getText());

        caretOffset = getEditor().getCaretPosition();
        lastOffset = getEditor().getCaretPosition();
    }

    /**
     * Returns true if the specified linkable is a text edit action.
     */
    public static boolean isTextEdit(Linkable linkable) {
        boolean b = false;

        if (linkable instanceof TextEditAction2) {
            b = ((TextEditAction2) linkable).isSelected();
        }

        // Caret records and null give false; a removal counts only when its selected flag was set.
        return (linkable instanceof EndLabel || linkable instanceof TextEditAction || b || linkable instanceof TextRange);
    }

    /**
     * @param text String
     */
    public void setText(String text) {
        this.text = text;
    }

    public ElementStack getRedoStack() {
        return redoStack;
    }

    public SourceEditor getEditor() {
        return editor;
    }

    public void onRemoveUpdate(final DocumentEvent event) {
        if (isEnabled()) {

            getEditor().setReadOnlyMode(true);

            int start = event.getOffset();
            int end = start + event.getLength();
            // The document has already lost these characters, so they come from the copy taken
            // after the previous edit: with "hello world", offset 5 and length 6 give " world".
            String newText = text.substring(start, end);

            // Flags a removal at a new offset: Backspace at 10 then at 9 sets it, while a Delete
            // at 5 right after another at 5 leaves it false.
            boolean notify = (lastOffset != event.getOffset());

            TextEditAction2 e = new TextEditAction2();
            e.setSelected(notify);
            e.setStartPosition(PositionUtil.locate(getEditor(), start));
            e.setEndPosition(PositionUtil.locate(getEditor(), end));
            e.setText(newText);

            notify = (undoStack.size() == 0);

            undoStack.pushElement(e);


            if (notify) {
                getEditor().fireModified(true);
            }

            boolean notifySelection = (redoStack.size() > 0);

            redoStack.removeAllElements();

            if (notifySelection) {
                getEditor().fireSelectionChanged(false);
            }
        }

        setText(getEditor().getText());

        lastOffset = event.getOffset();
    }

    /**
     * Moves the newest entry of the undo stack onto the redo stack.
     */
    public void undo() {
        setEnabled(false);

        if (undoStack.size() > 0) {
            Object edit = undoStack.pop();

            if (undoStack.size() == 0) {
                getEditor().fireModified(false);
            }

            Linkable linkable = (Linkable) edit;
            // Undo attaches the popped record where redo detaches it.
            linkable.attach(editor);

            boolean notify = (redoStack.size() == 0);
            redoStack.push(edit);

            if (notify) {
                getEditor().fireSelectionChanged(true);
            }
        }

        setEnabled(true);
    }
}
