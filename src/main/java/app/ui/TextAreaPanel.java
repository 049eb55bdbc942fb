package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Property panel editing a text property in a multi-line text area.
 */
public class TextAreaPanel extends LabeledPanel {

    private NamedElementNode property;
    JTextArea textArea;

    private Component getLabel() {
        return nameLabel;
    }

    /*
     * Checks the entered text; an empty text for an editable property is
     * reported as an error.
     */
    public boolean canHandle(ItemList32 errors) {
        // A missing or optional property always passes. A required one fails when its text is
        // empty or only whitespace.
        boolean res = false;

        if ((property != null) && !property.allowsEmpty()) {
            if (textArea.getText().trim().length() == 0) {
                ErrorDialog error = new ErrorDialog();

                // The error is added to the list first, then given its target, message and
                // position before it is shown.
                errors.addUnique(error);

                StringBuffer message = new StringBuffer();

                message.append(property.getName());
                message.append(" cannot be empty");
                error.setTarget(textArea);
                error.setMessage(message.toString());
                error.setRelativeTo(getParent());
                error.showFor(textArea);
            } else {
                res = true;
            }
        } else {
            res = true;
        }

        return res;
    }

    /**
     * Creates the text area and returns it wrapped in a scroll pane.
     *
     * @return the scroll pane holding the text area
     */
    private Component createTextArea() {
        textArea = new JTextArea();
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        // The label is tied to the text area so the label's mnemonic moves focus there.
        nameLabel.setLabelFor(textArea);

        return new JScrollPane(textArea);
    }

    /**
     * Writes the edited text back to the property if it changed.
     */
    public void apply() {
        if (property != null) {
            // The text is compared with getLabel but written through setName. Unchanged text
            // causes no write.
            String oldName = property.getLabel();
            String newName = textArea.getText();

            if (newName.equals(oldName) == false) {
                property.setName(newName);
            }
        }
    }

    /**
     * Sets the layout of the panel's components.
     */
    private void layoutComponents() {
        setLayout(new BorderLayout());
        add("North", getLabel());
        add("Center", createTextArea());
    }

    /**
     * Schedules a deferred update on the event dispatch thread.
     */
    public void reload() {
        // Deferred with invokeLater so it runs on the event dispatch thread after pending events.
        SwingUtilities.invokeLater(new FocusSelectRunnable(this));
    }


    /**
     * Shows the property's current text in the text area.
     */
    public void refreshView() {
        if (property != null) {
            String newName = property.getLabel();
            textArea.setText(newName);
            // Moves the caret to the start so that no text is selected after loading.
            textArea.select(0, 0);
        }
    }

    /**
     * Initializes a TextAreaPanel instance.
     *
     * @param panel         provides a reference to the panel's containing (main)
     *                      component
     * @param typeLocator   provides access to the data type repository
     * @param adaptedModel  the adapted model
     */
    public TextAreaPanel(GridBagCell panel, DataTypeRepository typeLocator,
                         ModelElement5 adaptedModel) {
        super(panel, typeLocator, adaptedModel);

        // property is null when the element lacks this attribute; every method checks for that.
        property = (NamedElementNode) adaptedModel.getAttribute(panel.getPropertyName());

        // The layout is built before refreshView, which needs textArea to exist.
        layoutComponents();
        setTitle(panel.getDescription());
        refreshView();
    }
}
