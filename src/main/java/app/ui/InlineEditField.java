package app.ui;

import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

/**
 * Text field used for inline editing of labels.
 */
public class InlineEditField extends JTextField {

    /**
     * Constructor.
     */
    public InlineEditField(String initialText) {
        super(initialText);
    }

    /**
     * Begins in-line editing on the given label component, using the given
     * listeners.
     * @param label the label component to edit
     * @param keyListener key listener for the edit
     * @param focusListener focus listener for the edit
     */
    public void begin(HeaderLabel label, KeyListener keyListener,
        FocusListener focusListener) {
        // The field takes the label's size, location and text, and hides the label. end must
        // receive the same listener objects so they are removed.
        addKeyListener(keyListener);
        addFocusListener(focusListener);
        setSize(label.getSize());
        setLocation(label.getLocation());
        label.setVisible(false);
        setText(label.getText());
        setVisible(true);
        requestFocus();
    }

    /**
     * Ends in-line edit mode, removing the given listeners.
     */
    public void end(HeaderLabel label, KeyListener keyListener,
        FocusListener focusListener) {
        removeKeyListener(keyListener);
        removeFocusListener(focusListener);
        label.setVisible(true);
        // Resets the field to the label's text, so edited text must be copied to the label before
        // end is called to survive.
        setText(label.getText());
        setVisible(false);
    }
}
