package app.ui;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A panel that contains a label and a text field.
 *
 */
public class LabeledTextField extends JPanel {
    private JTextField textField;
    private JLabel label;
    
    /**
     * Sets whether the label and text field are enabled.
     *
     * @param enabled true if the components should be enabled, false
     *                otherwise.
     */
    public void setEnabled(boolean enabled) {
        // Disabling clears the text, and enabling again does not restore it.
        super.setEnabled(enabled);
        label.setEnabled(enabled);
        if (!enabled) setText(null);
        textField.setEnabled(enabled);
    }

    public String getText() {
        return textField.getText();
    }
    
    /**
     * Creates a new LabeledTextField object.
     *
     * @param labelText the label.
     */
    public LabeledTextField(String labelText) {
        label = new JLabel(labelText);

        // Min, max and preferred sizes are all fixed. The label stays 100x20 and the field 400x20
        // whatever the panel size.
        Dimension labelSize = new Dimension(100, 20);

        label.setPreferredSize(labelSize);
        label.setMinimumSize(labelSize);
        label.setMaximumSize(labelSize);

        textField = new JTextField();

        Dimension fieldSize = new Dimension(400, 20);

        textField.setPreferredSize(fieldSize);
        textField.setMinimumSize(fieldSize);
        textField.setMaximumSize(fieldSize);
        // Left alignment, with a 5-pixel horizontal gap and no vertical gap.
        setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        add(label);
        add(textField);
    }

    /**
     * Sets the state of the label and text fields, which may be enabled
     * and editable.
     *
     * @param enabled    true if the components should be enabled, false
     *                   otherwise.
     * @param editable   true if the text field should be editable, false
     *                   otherwise.
     */
    public void setEditState(boolean enabled, boolean editable) {
        // Same rules as setEnabled, plus editability. That flag is set separately, so a field can
        // be enabled but read-only.
        super.setEnabled(enabled);
        label.setEnabled(enabled);
        if (!enabled) setText(null);
        textField.setEnabled(enabled);
        textField.setEditable(editable);
    }

    /**
     * Sets the text in the text field.
     *
     * @param text the text to be inserted.
     */
    public void setText(String text) {
        textField.setText(text);
    }
}
