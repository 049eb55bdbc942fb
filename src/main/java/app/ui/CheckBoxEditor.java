package app.ui;

import javax.swing.JComponent;

/**
 * Represents property editing via a boolean toggle switch.
 * 
 */
public class CheckBoxEditor extends ComponentEditor {
    /**
     * Constructs a <code>CheckBoxEditor</code> for the given property data and model element.
     * 
     * @param propData the configuration data of edited property
     * @param element the edited element
     */
    public CheckBoxEditor(ModelNode8 propData, ModelElement5 element) {
        super(propData, element);
    }

    /**
     * Create the component to be used for editing.
     *
     * @return the component
     */
    public JComponent createComponent() {
        // Labelled with the descriptor's description. It starts checked when the element has the property named by
        // name; ToggleOptionListener handles changes.
        CheckMenuItem checkbox = new CheckMenuItem(desc.getDescription());
        checkbox.setSelected(this.element.hasProperty(this.name));
        checkbox.addActionListener(new ToggleOptionListener(this, checkbox));
        return checkbox;
    }
}
