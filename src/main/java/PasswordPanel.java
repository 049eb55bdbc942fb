/*
 * A panel whose centre is a JPasswordField with 10 pixel side insets; the key and focus listeners
 * are handed this panel so they can reach its text.
 */
import java.awt.BorderLayout;

import javax.swing.JPasswordField;
import javax.swing.border.EmptyBorder;

/**
 * Cell editor for a password option: the typed password is committed on Enter or when the field
 * loses focus.
 */
public class PasswordPanel extends CellEditorBase {
    JPasswordField passwordField = new JPasswordField();

    public PasswordPanel() {
        super();
        setLayout(new BorderLayout());
        passwordField.setBorder(new EmptyBorder(0, 10, 0, 10));
        add(passwordField, BorderLayout.CENTER);
        passwordField.addKeyListener(new PasswordEnterHandler(this));
        passwordField.addFocusListener(new PasswordFocusListener(this));
    }

    public String getText() {
        // Builds a String from the field's char array on each call; getPassword returns a fresh
        // copy of that array.
        return new String(passwordField.getPassword());
    }

    public void applyValue(ItemDescriptor item) {
        // The item's key is shown as the current password.
        passwordField.setText(item.getKey());
    }
}
