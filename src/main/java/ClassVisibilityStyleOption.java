/**
 * How member visibility is shown on classes: as icons, in UML notation or not at all. The stored Integer is the index of the label.
 */
public class ClassVisibilityStyleOption extends Property {
	/**
	 * Label list shared by getKey, getOptions and setValueText: index 0, "Icon", is both the first
	 * choice and the fallback shown for a bad value.
	 */
	private String[] choices = { "Icon", "UML", "Off" };

	public ClassVisibilityStyleOption(String name, String title, Integer value) {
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
			// "UML" stores 1; matching uses equals, so "uml" or a label with spaces leaves the
			// value as it was.
			if (value.equals(choices[i]))
				setValue(new Integer(i));
		}
	}
}
