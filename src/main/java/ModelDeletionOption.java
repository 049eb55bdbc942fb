/**
 * What happens to the code of an element deleted from the model: 1 deletes the code, 2 leaves it.
 */
public class ModelDeletionOption extends Property {
	/**
	 * Unlike the index-based options, this one stores 1 or 2, one more than the label's position,
	 * so setValueText("Ignore code") stores 2 and getKey maps it back.
	 */
	public static final String DELETE_CODE_LABEL = "Delete code";
	public static final String IGNORE_CODE_LABEL = "Ignore code";
	private String[] choices = { DELETE_CODE_LABEL, IGNORE_CODE_LABEL };

	public ModelDeletionOption(String name, String title, Integer value) {
		super(name, title, value, Integer.class);
	}

	/**
	 * 2 gives "Ignore code"; any other number, or a non-Integer value, gives "Delete code".
	 */
	public String getKey() {
		try {
			return ((Integer) getValue()).intValue() == 2 ? IGNORE_CODE_LABEL : DELETE_CODE_LABEL;
		}
		catch (Exception e) {
			return DELETE_CODE_LABEL;
		}
	}

	public String[] getOptions() {
		return choices;
	}

	/**
	 * An unknown or null label leaves the value unchanged.
	 */
	public void setValueText(String value) {
		for (int i = 0; value != null && i < choices.length; i++) {
			// Adding 1 keeps the stored number in step with getKey; a stored 0 or 3 still shows as
			// Delete code.
			if (value.equals(choices[i]))
				setValue(new Integer(i + 1));
		}
	}
}
