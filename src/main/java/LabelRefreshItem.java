/**
 * Option editor that shows the option's key in the owner's text field.
 */
public class LabelRefreshItem extends OptionEditor
{
	private final BrowsePanel owner;

	/**
	 * Refreshes the owner's text field with the key of the option.
	 */
	public void refresh()
	{
		// The option's key, not its value, is written into the owner's text field.
		this.owner.textField.setText(option.getKey());
	}

	public LabelRefreshItem(
		BrowsePanel owner,
		OptionTableModel model,
		ItemDescriptor option, 
		int index)
	{
        super(model, option, index);
        this.owner = owner;
	}
}
