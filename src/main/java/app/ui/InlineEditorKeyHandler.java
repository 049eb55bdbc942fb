/*
 * Completion key handling for the model editor's text area. The handler and the editor share the
 * editor's selection field, which is null whenever no completion popup is open. Ctrl+Space opens a
 * popup of "Class" entries filtered by the current text. Each later key release filters it again.
 * While the popup is open, key presses navigate it, accept it or dismiss it.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/*
 * Purpose:
 * shortcut key handler for a text area
 */
class InlineEditorKeyHandler implements KeyListener {
    private final ModelEditorFrame editor;


    InlineEditorKeyHandler(final ModelEditorFrame editor) {
        super();
        this.editor = editor;
    }

    public void keyReleased(KeyEvent e) {
        if (editor.selection == null) {
            if (e.isControlDown() && e.getKeyCode() == KeyEvent.VK_SPACE) {
                // The popup is created only when none is open, so holding the keys down never
                // stacks popups.
                editor.selection = new CompletionPopup(editor, editor.registry, "Class", editor);


                editor.selection.filter(editor.textArea.getText());

                // With nothing matching the text, the field goes back to null, so the next
                // Ctrl+Space tries again.
                if (editor.selection.hasElements()) {

                    editor.selection.showAt(editor.textArea, editor.getX() + 30, editor.getY() + 60);

                } else {
                    editor.selection = null;
                }
                // Focus returns to the text area so typing goes on filtering the popup rather than
                // going to the popup.
                editor.textArea.requestFocus();
            }


        } else if (editor.selection != null) {
            // Filtering runs on release, after the typed character is in the text area.
            editor.selection.filter(editor.textArea.getText());


        }


    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {
        // Each handled key is consumed so the text area does not act on it as well, such as
        // inserting a line break for Enter or moving the caret for the arrow keys.
        if (editor.selection != null) {
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                editor.refresh();
                e.consume();

            } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                editor.reset();
                e.consume();

            } else if (e.getKeyCode() == KeyEvent.VK_UP) {
                editor.selection.selectPrevious();
                e.consume();

            } else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                editor.selection.selectNext();
                e.consume();

            } else if (e.getKeyCode() == KeyEvent.VK_PAGE_UP) {
                editor.selection.pageUp();
                e.consume();

            } else if (e.getKeyCode() == KeyEvent.VK_PAGE_DOWN) {
                editor.selection.pageDown();
                e.consume();
            }
        }

    }
}
