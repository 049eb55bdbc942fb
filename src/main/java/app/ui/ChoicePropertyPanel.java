/*
 * Swing panel that edits one named property through a combo box filled with that property's
 * aliases. The constructor looks up the property before building the combo, because the combo's
 * items come from it. refreshView copies the property's name into the selection, and apply copies
 * a changed selection back. canHandle reports an empty selection as an error when the property
 * forbids empty values. When no property is found, every method still works: the combo is empty,
 * apply and refreshView do nothing, and canHandle returns true.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

public class ChoicePropertyPanel extends LabeledPanel {
    protected NamedItem9 property;
    protected JComboBox comboBox;

    /**
     * Returns false only when the property exists, forbids empty values and nothing is selected.
     * In that case an ErrorDialog is added to errorList, pointing at the combo box and owned by
     * this panel's parent.
     */
    public boolean canHandle(ItemList32 errorList) {
        boolean result = false;
        if (property != null && !property.allowsEmpty()) {
            Object selectedItem = comboBox.getSelectedItem();
            if (selectedItem == null) {
                ErrorDialog error = new ErrorDialog();
                errorList.addUnique(error);
                error.setComponent(comboBox);
                StringBuffer message = new StringBuffer();
                message.append(property.getDisplayName());
                message.append(" cannot be empty");
                error.setMessage(message.toString());
                error.setOwner(getParent());
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    private void layoutComponents() {
        setLayout(new BorderLayout());
        add("West", getLabelComponent());
        add("Center", createComboBox());
    }

    public void setSelectedValue(String value) {
        comboBox.setSelectedItem(value);
    }

    /**
     * Writes the selected alias into the property name only when something is selected and it
     * differs from the current name, so a null selection never clears the name.
     */
    public void apply() {
        if (property != null) {
            boolean changed = false;
            String selectedItem = (String) comboBox.getSelectedItem();
            if (selectedItem != null) {
                changed = !selectedItem.equals(property.getName());
            }
            if (changed) {
                property.setName(selectedItem);
            }
        }
    }

    private Component getLabelComponent() {
        return this.nameLabel;
    }

    /**
     * The FocusRequester2 is queued with invokeLater, so it runs on the event thread after the
     * events already pending.
     */
    public void reload() {
        SwingUtilities.invokeLater(new FocusRequester2(this));
    }

    public void refreshView() {
        if (property != null) {
            comboBox.setSelectedItem(property.getName());
        }
    }

    public ChoicePropertyPanel(GridBagCell gridBagCell, DataTypeRepository dataTypeRepository, ModelElement5 modelElement) {
        super(gridBagCell, dataTypeRepository, modelElement);
        // The property must be set before layoutComponents, because createComboBox reads its
        // aliases; refreshView runs last, once the combo exists.
        property = (NamedItem9) modelElement.getAttribute(gridBagCell.getPropertyName());
        layoutComponents();
        setDescription(gridBagCell.getDescription());
        setIndex(gridBagCell.getIndex());
        refreshView();
    }

    private Component createComboBox() {
        if (property != null) {
            comboBox = new JComboBox(property.getAliases());
        } else {
            comboBox = new JComboBox();
        }
        comboBox.setPreferredSize(new Dimension(10, 20));
        nameLabel.setLabelFor(comboBox);
        return comboBox;
    }
}
