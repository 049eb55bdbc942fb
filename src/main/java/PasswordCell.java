/*
 * Password field that edits one option-table cell. The constructor binds a LabelUpdater to the
 * row, loads the current value into the field, and registers the field as its own key and focus
 * listener. Pressing Enter or losing focus pushes the typed characters, as a String, to the
 * updater.
 */
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPasswordField;

public class PasswordCell extends JPasswordField implements FocusListener, 
    KeyListener {

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            handler.setValue(new String(getPassword()));
        }
    }

    public void keyReleased(KeyEvent e) {}


    public void keyTyped(KeyEvent e) {}


    public void focusGained(FocusEvent e) {}


    public void focusLost(FocusEvent e) {
        handler.setValue(new String(getPassword()));
    }


    public PasswordCell(OptionTableModel model, ItemDescriptor descriptor, int row) {
        handler = new LabelUpdater(this, model, descriptor, row);
        handler.refresh();
        addKeyListener(this);
        addFocusListener(this);
    }


    private LabelUpdater handler;
}
