/*
 * Maps keystrokes to actions and applies them to the EditorPane behind each event. keyPressed
 * looks up a binding by key code and modifiers, and keyTyped inserts plain characters through the
 * pane's selection methods. The nested actions work through the pane's caret, selection and line
 * methods. Bindings must be added, for example by addDefaultKeyBindings, before keys do anything
 * beyond typing.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Hashtable;

import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;

/**
 * The default key handler of an EditorPane: a key press runs the action bound to its keystroke,
 * and a typed character replaces the selection (or the character under the caret in overwrite
 * mode).
 */
public class EditorConfig extends EventUtil {

    /**
     * Keyed by KeyStroke, so binding the same key and modifiers again replaces the earlier action.
     */
    private final Hashtable keyBindings = new Hashtable();

    /**
     * Caret movement by character, word, line and page, deletion, tab, new line and the overwrite
     * toggle.
     */
    public void addDefaultKeyBindings() {
        addKeyBinding(KeyEvent.VK_BACK_SPACE, 0, new BackspaceAction());
        addKeyBinding(KeyEvent.VK_BACK_SPACE, InputEvent.CTRL_MASK, new DeletePreviousWordAction2());
        addKeyBinding(KeyEvent.VK_DELETE, 0, new DeleteActionListener());
        addKeyBinding(KeyEvent.VK_DELETE, InputEvent.CTRL_MASK, new DeletePreviousWordAction());
        addKeyBinding(KeyEvent.VK_ENTER, 0, new InsertBreakAction());
        addKeyBinding(KeyEvent.VK_TAB, 0, new TabKeyListener());
        addKeyBinding(KeyEvent.VK_INSERT, 0, new ToggleActionListener3());
        addKeyBinding(KeyEvent.VK_HOME, 0, new CaretMoveAction(false));
        addKeyBinding(KeyEvent.VK_HOME, InputEvent.SHIFT_MASK, new CaretMoveAction(true));
        addKeyBinding(KeyEvent.VK_END, 0, new LineHomeEndAction(false));
        addKeyBinding(KeyEvent.VK_END, InputEvent.SHIFT_MASK, new LineHomeEndAction(true));
        addKeyBinding(KeyEvent.VK_LEFT, 0, new RowNavigationListener(false));
        addKeyBinding(KeyEvent.VK_LEFT, InputEvent.SHIFT_MASK, new RowNavigationListener(true));
        addKeyBinding(KeyEvent.VK_RIGHT, 0, new NextCharAction(false));
        addKeyBinding(KeyEvent.VK_RIGHT, InputEvent.SHIFT_MASK, new NextCharAction(true));
        addKeyBinding(KeyEvent.VK_LEFT, InputEvent.CTRL_MASK, new WordSelectionListener(false));
        addKeyBinding(KeyEvent.VK_LEFT, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK, new WordSelectionListener(true));
        addKeyBinding(KeyEvent.VK_RIGHT, InputEvent.CTRL_MASK, new CaretWordMoveAction(false));
        addKeyBinding(KeyEvent.VK_RIGHT, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK, new CaretWordMoveAction(true));
        addKeyBinding(KeyEvent.VK_UP, 0, new CursorMoveListener2(false));
        addKeyBinding(KeyEvent.VK_UP, InputEvent.SHIFT_MASK, new CursorMoveListener2(true));
        addKeyBinding(KeyEvent.VK_DOWN, 0, new ForwardNavigationListener(false));
        addKeyBinding(KeyEvent.VK_DOWN, InputEvent.SHIFT_MASK, new ForwardNavigationListener(true));
        addKeyBinding(KeyEvent.VK_PAGE_UP, 0, new PageAction(false));
        addKeyBinding(KeyEvent.VK_PAGE_DOWN, 0, new PageAction(true));
    }

    public void addKeyBinding(int keyCode, int modifiers, ActionListener action) {
        // Equal key code and modifiers give equal strokes, which is what lets keyPressed find this
        // entry.
        keyBindings.put(KeyStroke.getKeyStroke(keyCode, modifiers), action);
    }

    public void removeKeyBinding(int keyCode, int modifiers) {
        keyBindings.remove(KeyStroke.getKeyStroke(keyCode, modifiers));
    }

    /**
     * Runs the action bound to the pressed keystroke, with the event's source as its source.
     */
    public void keyPressed(KeyEvent evt) {
        // Only Shift, Ctrl, Alt and Meta are kept, so a held mouse button, for example, does not
        // stop Shift+Home from matching the (VK_HOME, SHIFT_MASK) binding.
        int modifiers = evt.getModifiers() & (InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK
                | InputEvent.ALT_MASK | InputEvent.META_MASK);
        ActionListener action = (ActionListener) keyBindings.get(KeyStroke.getKeyStroke(evt.getKeyCode(), modifiers));
        if (action != null) {
            action.actionPerformed(new ActionEvent(evt.getSource(), ActionEvent.ACTION_PERFORMED, null, modifiers));
            // Consumed only when bound, so unbound keys stay available to other handlers.
            evt.consume();
        }
    }

    /**
     * A printable character typed without Ctrl or Alt goes into the text.
     */
    public void keyTyped(KeyEvent evt) {
        char c = evt.getKeyChar();
        // Control characters such as backspace, tab and newline, and Ctrl or Alt combinations, are
        // left to the keyPressed bindings.
        if ((evt.getModifiers() & (InputEvent.CTRL_MASK | InputEvent.ALT_MASK)) != 0
                || c == KeyEvent.CHAR_UNDEFINED || c < 0x20 || c == 0x7f)
            return;
        EditorPane pane = getEditorPane(evt);
        if (pane == null)
            return;
        if (!pane.isEditable()) {
            pane.getToolkit().beep();
            return;
        }
        int caret = pane.getCaretPosition();
        int line = pane.getCaretLine();
        // In overwrite mode with no selection, the character under the caret is selected so that
        // typing replaces it. The last offset of a line holds its newline, which is never
        // overwritten. For example, line "abc" at 0 ends at 4: caret 2 replaces 'c', while caret 3
        // inserts.
        if (pane.isOverwriteEnabled() && pane.getSelectionStart() == pane.getSelectionEnd()
                && caret < pane.getLineEndOffset(line) - 1)
            pane.select(caret, caret + 1);
        pane.setSelectedText(String.valueOf(c));
        evt.consume();
    }

    /**
     * Deletes the selection, or the character before the caret.
     */
    static class BackspaceAction implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            EditorPane pane = getEditorPane(evt);
            if (!pane.isEditable()) {
                pane.getToolkit().beep();
                return;
            }
            // A selection is deleted as a whole rather than one character.
            if (pane.getSelectionStart() != pane.getSelectionEnd()) {
                pane.setSelectedText("");
                return;
            }
            int caret = pane.getCaretPosition();
            // Nothing lies before offset 0, so the pane beeps.
            if (caret == 0) {
                pane.getToolkit().beep();
                return;
            }
            try {
                pane.getDocument().remove(caret - 1, 1);
            } catch (BadLocationException e) {
                Log.logThrowableError(e);
            }
        }
    }

    /**
     * Replaces the selection with a new line.
     */
    static class InsertBreakAction implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            EditorPane pane = getEditorPane(evt);
            if (!pane.isEditable()) {
                pane.getToolkit().beep();
                return;
            }
            pane.setSelectedText("\n");
        }
    }

    /**
     * Moves the caret one character right, or extends the selection there.
     */
    static class NextCharAction implements ActionListener {
        private final boolean select;

        NextCharAction(boolean select) {
            this.select = select;
        }

        public void actionPerformed(ActionEvent evt) {
            EditorPane pane = getEditorPane(evt);
            int caret = pane.getCaretPosition();
            // No character follows the end of the document.
            if (caret == pane.getDocumentLength()) {
                pane.getToolkit().beep();
                return;
            }
            // Selecting keeps the mark and moves the caret end, so repeated presses grow the
            // selection.
            if (select)
                pane.select(pane.getMarkPosition(), caret + 1);
            else
                pane.setCaretPosition(caret + 1);
        }
    }

    /**
     * Scrolls one screen up or down and moves the caret by as many lines, keeping its column.
     */
    static class PageAction implements ActionListener {
        private final boolean down;

        PageAction(boolean down) {
            this.down = down;
        }

        public void actionPerformed(ActionEvent evt) {
            EditorPane pane = getEditorPane(evt);
            int lineCount = pane.getLineCount();
            // At least 1, so a pane with no whole visible line still moves.
            int visible = Math.max(1, pane.getVisibleLines());
            int step = down ? visible : -visible;
            // New top line, kept between 0 and the last full page; for example, 100 lines, 20
            // visible, top 85, down: min(105, 80) = 80.
            int firstLine = Math.max(0, Math.min(pane.getFirstLine() + step, lineCount - visible));
            int line = pane.getCaretLine();
            // The pixel column is taken before the move, so the caret lands at the offset nearest
            // the same x on the new line.
            int x = pane.offsetToX(line, pane.getCaretPosition() - pane.getLineStartOffset(line));
            line = Math.max(0, Math.min(line + step, lineCount - 1));
            // The view moves first; select's scrollToCaret then scrolls further only if the caret
            // falls outside it.
            pane.setFirstLine(firstLine);
            pane.setCaretPosition(pane.getLineStartOffset(line) + pane.xToOffset(line, x));
        }
    }
}
