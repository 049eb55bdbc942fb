/*
 * Shows one boolean option as a check box labelled with the panel title, and keeps it in step with
 * the option read from the edited element under the definition's property name. The constructor
 * fetches the option, builds the box and copies the option's flag into it. apply writes the box
 * back, and refreshView reads the option again.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

/**
 * A PagePanel which allows selection of boolean values.
 */
public class BooleanPropertyPanel extends PagePanel {

    public boolean canHandle(ItemList32 mec) {
        return true;
    }

    private void buildUi() {
        this.setLayout(new BorderLayout());
        this.checkBox = new JCheckBox(this.getTitle());
        this.add(BorderLayout.WEST, this.checkBox);
    }

    public boolean getValue() {
        return this.checkBox.isSelected();
    }

    public void setValue(boolean newValue) {
        this.checkBox.setSelected(newValue);
    }

    public void apply() {
        if (this.property != null) {
            boolean value = this.checkBox.isSelected();
            // setFlag is called only when the box differs from the stored flag, so an unchanged
            // box never triggers a write.
            if (value != this.property.isFlag()) {
                this.property.setFlag(value);
            }
        }
    }

    public void refreshView() {
        if (this.property != null) {
            this.checkBox.setSelected(this.property.isFlag());
        }
    }

    public void reload() {
        // Queues a FocusRequester8 built on this panel to run later on the Swing event thread,
        // instead of running it now.
        SwingUtilities.invokeLater(new FocusRequester8(this));
    }

    /**
     * Constructor
     */
    public BooleanPropertyPanel(GridBagCell definition, DataTypeRepository narrator, ModelElement5 theObject) {
        super(definition, narrator, theObject);
        // If the attribute is missing, property stays null and apply and refreshView do nothing.
        // Any other type fails this cast.
        this.property = (BooleanOption2)theObject.getAttribute(definition.getPropertyName());
        // This has to come before the next two lines, because the mnemonic and refreshView both
        // use checkBox.
        this.buildUi();
        this.checkBox.setMnemonic(definition.getKind());
        this.refreshView();
    }

    /** The check box of this panel. */
    JCheckBox checkBox;

    /** The boolean property to be changed. */
    private BooleanOption2 property;
}
