/**
 * Choice-valued option with a list of choices, a selected index, editability, a label and a
 * description.
 */
public interface OptionValues {
	int getSelectedIndex();
	String getChoiceAt(int pos);
	void setChoice(String value);
	void setEditable(boolean value);
	void setDescription(String description);
	boolean isEditable();
	String[] getChoices();
	void setValue(String name);
	void setLabel(String name);

}
