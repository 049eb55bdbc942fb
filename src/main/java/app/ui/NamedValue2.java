package app.ui;

/**
 * name and value are null and enabled is false until set. value can be any Object.
 */
public class NamedValue2 {
	private String name;
	private boolean enabled = false;
	private Object value;

	/**
	 * Returns the enabled.
	 * @return boolean
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Sets the enabled.
	 * @param enabled The enabled to set
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setName(String newName) {
		name = newName;
	}

	public Object getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public void setValue(Object object) {
		value = object;
	}
}
