/*
 * Stack of Linkable edits whose pushElement folds consecutive linked edits of exactly one class
 * into a single entry.
 */
package app.ui;

import java.util.Stack;

/**
 * Undo or redo stack of a source editor's Linkable edits. pushElement merges a linked edit into the
 * newest entry when both are of the same kind, so a run of edits is undone as one.
 */
public class ElementStack extends Stack {

    /**
     * A removal marked selected starts at a new offset and so begins a new entry.
     */
    public void pushElement(Linkable element) {
        // isEmpty is tested first because peek throws on an empty stack. getClass equality means
        // an edit never merges with one of a subclass or superclass.
        if (!isEmpty() && element.isLinked() && peek().getClass() == element.getClass()
                && !(element instanceof TextEditAction2 && ((TextEditAction2) element).isSelected())) {
            // The older entry is popped and linked into the new element, which is then pushed, so
            // the pair takes one slot.
            element.link((Linkable) pop());
        }
        push(element);
    }
}
