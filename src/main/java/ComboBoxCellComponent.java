/**
 *  Cell component which keeps a combo box's selection in step with its option.
 */

public class ComboBoxCellComponent extends OptionEditor {

 
    public ComboBoxCellComponent(PropertyComboBox component, OptionTableModel model, 
                                 ItemDescriptor option, int row) {
        super(model, option, row);
        comboBox = component;
    }

    /**
     * Selects the entry equal to the option's key. The combo box is passed in by the caller, not
     * created here.
     */
    public void refresh() {
            String selectedItemValue =
                option.getKey();
            comboBox.setSelectedItem(selectedItemValue);
    }

        private final PropertyComboBox comboBox;

}
