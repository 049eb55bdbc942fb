/*
 * Cell editor that shows an item's key in a padded text field filling the editor. Key events go to
 * an EnterKeyCommitAdapter and focus events to a CellFocusListener, both built on this editor. The
 * colour setters are redirected to the inner field.
 */
import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class TextFieldEditor extends CellEditorBase {

    /**
     * The class match is by identity. Integer values are right-aligned.
     * The field shows item.getKey().
     */
    public void applyValue(ItemDescriptor item) {
        // Only right alignment is ever set here; nothing returns the field to its default
        // alignment for later non-Integer items.
        if (item.getValueClass() == (integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass)) {
            textField.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        textField.setText(item.getKey());
    }

    public String getText() {
        return textField.getText();
    }

    /**
     * The overrides skip super, so the container keeps its own colours and only the inner field
     * changes.
     */
    public void setForeground(Color color) {
        textField.setForeground(color);
    }

    public void setBackground(Color color) {
        textField.setBackground(color);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Filled by loadClass on the first Integer check and reused after that.
     */
    static Class integerClass;
    JTextField textField = new JTextField();

    public TextFieldEditor() {
        super();
        setLayout(new BorderLayout());
        textField.setBorder(new EmptyBorder(0, 10, 0, 10));
        add(textField, BorderLayout.CENTER);
        textField.addKeyListener(new EnterKeyCommitAdapter(this));
        textField.addFocusListener(new CellFocusListener(this));
    }
}
