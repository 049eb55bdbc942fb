/*
 * Key strokes with no modifier keys, shared by dialogs that bind Enter and Escape to their
 * buttons.
 */
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Key strokes of a dialog's buttons: Enter presses the OK button, Escape the cancel button.
 */
public interface DefaultKeys {
    KeyStroke DEFAULT_BUTTON_KEY = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
    KeyStroke DEFAULT_ACTION = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
}
