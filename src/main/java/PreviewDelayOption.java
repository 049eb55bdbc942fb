/**
 * Delay before the diagram tree shows a quick preview. The stored Integer is the index of the label.
 */
public class PreviewDelayOption extends Property {
	/**
	 * Four fixed labels whose positions are the stored values, so the Integer 3 shows as "2
	 * seconds"; the labels are display text only and no time is computed here.
	 */
	private String[] choices = { "No delay", "0.5 second", "1 second", "2 seconds" };

	public PreviewDelayOption(String name, String title, Integer value) {
		super(name, title, value, Integer.class);
	}

	/**
	 * An index out of range, or a non-Integer value, gives the first label.
	 */
	public String getKey() {
		try {
			return choices[((Integer) getValue()).intValue()];
		}
		catch (Exception e) {
			return choices[0];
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
			// Exact, case-sensitive match; "1 second" stores 2, which getKey turns back into the
			// same label.
			if (value.equals(choices[i]))
				setValue(new Integer(i));
		}
	}
}
