/*
 * Text field that passes its text to a LabelUpdateAction when Enter is pressed or focus is lost;
 * the action is built from the table model, value proxy and column number, and is notified once at
 * construction.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

/**
 * Uses a LabelUpdateAction to perform updates.
 */
public class CommitOnEnterTextField extends JTextField implements FocusListener,
                                                                 KeyListener {
    private LabelUpdateAction handler;

    /**
     * Constructor.
     */
    public CommitOnEnterTextField(OptionTableModel tableModel,
        EditableValue proxy, int columnNumber) {
        super();
        handler = new LabelUpdateAction(this, tableModel, proxy, columnNumber);
        // Runs once, before the key and focus listeners are registered.
        handler.onValueChanged();
        addKeyListener(this);
        addFocusListener(this);
    }

    public void keyTyped(KeyEvent event) {}

    public void keyReleased(KeyEvent event) {}

    /**
     * Just as part of the focus listener interface.
     */
    public void focusGained(FocusEvent event) {}

    /**
     * Receives focus lost messages to force update.
     */
    public void focusLost(FocusEvent event) {
        // Leaving the field commits as well, so pressing Enter and then moving focus sends the
        // same text twice.
        handler.setValue(getText());
    }

    /**
     * Key press.
     */
    public void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            handler.setValue(getText());
        }
    }
}
