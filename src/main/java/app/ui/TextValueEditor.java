package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class TextValueEditor extends IdentifiedComponent {
    JTextField valueField;
    private boolean edited = false;
    private String initialText; // text that is passed in from outside

    /**
     * The model element's text wins over initialText. initialText is used only when there is no
     * target, no element, or the element text is null.
     */
    public String getDisplayText() {
        String text = null;
        if (target != null) {
            // retrieve value from the diagram model element
            ModelElement5 element = target.getElement();
            if (element != null) {
                // Edited is set whenever an element exists, even if its text turns out null.
                edited = true;
                text = element.getNameText();
            }
        }
        if (text == null) {
            text = initialText;
        }
        return text;
    }

    public ModelElement5 getDiagram() {
        ModelElement5 element = null;
        if (target != null) {
            element = target.getElement();
        }
        return element;
    }

    /**
     * Initializes the layout of the panel.
     */
    private void initLayout() {
        setLayout(new BorderLayout());
        add("West", nameLabel);
        add("Center", createValueField());
    }

    /*
     * Creates and initializes the read-only text field for displaying text
     */
    private Component createValueField() {
        // The field is read-only, so apply has nothing to write back.
        valueField = new JTextField();
        valueField.setEditable(false);
        nameLabel.setLabelFor(valueField);
        return valueField;
    }

    public boolean isEdited() {
        return edited;
    }

    /**
     * Constructs an instance that uses a labeled text field to display text from a diagram model element.
     * @param parent the parent
     * @param factory the factory
     * @param diagram the diagram
     */
    public TextValueEditor(GridBagCell parent, DataTypeRepository factory, ModelElement5 diagram) {
        super(parent, factory, diagram);
        // initLayout must run first because refreshView writes to valueField, which is created
        // there.
        initLayout();
        refreshView();
    }

    @Override
    public void apply() {
    }

    @Override
    public boolean canHandle(ItemList32 c) {
        return true;
    }

    /**
     * Marks the editor edited even when a model element's text will be shown in its place.
     */
    public void setText(String text) {
        this.initialText = text;
        edited = true;
        refreshView();
    }

    @Override
    public void refreshView() {
        String s = getDisplayText();
        // A null text leaves the field's current contents unchanged.
        if (s != null) {
            valueField.setText(s);
            // Moving the caret to 0 keeps the start of long text in view.
            valueField.setCaretPosition(0);
        }
    }

    @Override
    public void reload() {
        // The select-all is queued on the event thread rather than run at once.
        SwingUtilities.invokeLater(new FocusSelectAllTask2(this));
    }
}
