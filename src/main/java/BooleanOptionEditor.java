public class BooleanOptionEditor extends OptionEditor {

    private final PreferenceCheckBox checkBox;

    /**
     * The option's value must be a non-null Boolean.
     */
    public void refresh() {
        checkBox.setSelected(((Boolean)option.getValue()).booleanValue());
    }

    public BooleanOptionEditor(PreferenceCheckBox checkBox, OptionTableModel tableModel, ItemDescriptor option, int row) {
        super(tableModel, option, row);
        this.checkBox = checkBox;
    }

}
