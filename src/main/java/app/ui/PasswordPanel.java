package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPasswordField;
import javax.swing.border.EmptyBorder;

/**
 * A panel for entering a password.
 */
public class PasswordPanel extends ElementPanel2 {
    /**
     * Field for entering the password
     */
    JPasswordField passwordField = new JPasswordField();

    /**
     * Constructor
     */
    public PasswordPanel() {
        // build panels
        setLayout(new BorderLayout());
        // Pads 10 pixels left and right, none above or below.
        passwordField.setBorder(new EmptyBorder(0, 10, 0, 10));
        add(passwordField, BorderLayout.CENTER);
        passwordField.addKeyListener(new PasswordEnterListener(this));
        passwordField.addFocusListener(new EditorCommitFocusHandler(this));
    }

    /**
     * Obtain the entered password
     */
    public String getTitle() {
        // Returns the entered password as a new String built from the field's characters.
        return new String(passwordField.getPassword());
    }

    /**
     * Show the value of the given entry
     */
    public void updateFrom(EditableValue entry) {
        // The entry's key holds the password; null shows as an empty field.
        String password = entry.getKey();

        if (password == null) {
            password = "";
        }

        passwordField.setText(password);
    }
}
