/**
 * Shows the key of the edited option in a label.
 */
public class LabelUpdater extends OptionEditor {
    private final PasswordCell label;


    public void refresh()
    {
        // Shows the option's key, not its value, each time refresh runs.
        label.setText(option.getKey());
    }


    public LabelUpdater(PasswordCell label, OptionTableModel model, ItemDescriptor option, int row)
    {
        super(model, option, row);
        this.label = label;
    }

}
