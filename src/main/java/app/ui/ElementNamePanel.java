/*
 * Shows and edits the name of the element stored in the attribute named by the cell's property,
 * laid out as a label, a text field and a "..." button. apply writes the trimmed text back, and
 * refreshView reads the name back into the field. canHandle adds an error entry when the text is
 * blank, and selectionChanged disables editing when the validator contains the element. The button
 * opens an element dialog whose name tab is seeded with the field text.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ElementNamePanel extends LabeledPanel implements SelectionListener {
    private JButton browseButton;
    private ClassSet validator;
    private ClassifierRef modelHolder;
    MultiLineTextField nameField;

    public ElementNamePanel(GridBagCell context, DataTypeRepository modelReader, ModelElement5 element) {
        super(context, modelReader, element);
        // The holder is read once here, and later methods resolve the element from it each time
        // they run.
        modelHolder =
            (ClassifierRef)element.getAttribute(context.getPropertyName());

        // buildLayout must come before refreshView, because it creates nameField, which
        // refreshView writes to.
        buildLayout();
        setDescription(context.getDescription());
        setIndex(context.getIndex());
        refreshView();
    }

    private Component createBrowsePanel() {
        JPanel panel = new JPanel();
        browseButton = new JButton("...");
        browseButton.setPreferredSize(new Dimension(30, 20));
        browseButton.addActionListener(
            new DelegatingActionListener27(this));

        panel.setLayout(new BorderLayout());
        panel.add("West", Box.createHorizontalStrut(4));
        panel.add("Center", browseButton);
        return panel;
    }

    /**
     * The dialog's name tab is found by the "General/name" path and seeded with the current field
     * text. The field is reloaded from the element only when the modal run returns 0; any other
     * result leaves the field as typed.
     */
    final void applyRename() {
        ModelElement5 element = modelHolder.resolve();
        WindowFactory factory = WindowFactory.getInstance();
        ConfigurationDialogPanel session = factory.createElementModel(element, validator);
        if (session != null) {
            PropertyTextEditor editor = (PropertyTextEditor)session.getEditor().findTab(
                "General/name");
            editor.showText(nameField.getText());
            if (factory.runModalWithTitle(session,
                                                     SwingUtilities.getRoot(this), getTitle()
                                                     ) == 0) {
                nameField.setText(element.getName());
                nameField.setCaretPosition(0);
            }
        }
    }

    private Component createNameField() {
        nameField = new MultiLineTextField();
        nameField.setPreferredSize(new Dimension(10, 20));
        nameLabel.setLabelFor(nameField);
        return nameField;
    }

    private Component createLabel() {
        return nameLabel;
    }

    /**
     * The text is trimmed and setName is skipped when nothing changed. Example: "  Order " against
     * the existing name "Order" makes no call.
     */
    public void apply() {
        if (modelHolder != null) {
            ModelElement5 element = modelHolder.getModel()
                ;
            if (element != null) {
                String str = nameField.getText().trim();
                if (!str.equals(element.getName()))
                    element.setName(str);
            }
        }
    }

    public void refreshView() {
        if (modelHolder != null) {
            String text = null;
            ModelElement5 element = modelHolder.resolve();
            if (element != null)
                text = element.getName();
            // An element with no name, or none at all, shows as an empty field.
            if (text == null)
                text = "";
            nameField.setText(text);
        }
    }

    public void reload() {
        SwingUtilities.invokeLater(new FocusRunner(this));
    }

    /**
     * Returns false and adds one error entry pointing at the field when the trimmed text is empty.
     * Nothing is checked when there is no holder or model.
     */
    public boolean canHandle(ItemList32 event) {
        boolean hasEmptyName = false;
        if (modelHolder != null && modelHolder.getModel() != null) {
            if (nameField.getText().trim().length() == 0) {
                hasEmptyName = true;
                ErrorDialog cp = new ErrorDialog();
                event.addUnique(cp);
                cp.setSource(nameField);
                cp.setMessage("Element name cannot be empty");
                cp.setComponent(nameField);
                cp.setFocusComponent(nameField);
            }
        }
        return !hasEmptyName;
    }

    public void setNameText(String text) {
        nameField.setText(text);
        nameField.setCaretPosition(0);
    }

    private void buildLayout() {
        setLayout(new BorderLayout());
        add("West", createLabel());
        add("Center", createNameField());
        add("East", createBrowsePanel());
    }

    /**
     * The validator is kept for applyRename. Field and button are enabled only when the element
     * resolves and the validator does not contain it, so a null element disables both.
     */
    public void selectionChanged(ClassSet validator) {
        this.validator = validator;
        boolean enable = false;
        if (modelHolder != null) {
            ModelElement5 element = modelHolder.resolve();
            if (element != null)
                enable = !this.validator.containsClass(element);
        }
        browseButton.setEnabled(enable);
        nameField.setEnabled(enable);
    }
}
