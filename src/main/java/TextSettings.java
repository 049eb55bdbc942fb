/**
 * Holds a label, value and description as strings, each starting empty rather than null so callers
 * can read them before any setter runs.
 */
public class TextSettings {
	String label, value, description;
	

	public void setDescription(String value) {
		description = value;
	}
	 
	public TextSettings() {
		label = "";
		value = "";
		description = "";
	}
 
	public void setValue(String value) {
		this.value = value;
	}

	public String getDescription() {
		return description;
	}

	public String getValue() {
		return value;
	}

	public void setLabel(String value) {
		label = value;
	}

	public String getLabel() {
		return label;
	}
}
