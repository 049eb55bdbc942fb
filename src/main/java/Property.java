/*
 * Named, read-only property holding a value of a declared class. Its key is the value's text, and
 * it supplies no options and no editor component.
 */
import java.awt.Component;

public class Property implements ItemDescriptor {
	protected Object value;
	protected Class valueType;
	protected String displayName;
	protected String name;

	/**
	 * A null value is shown as the literal text "null".
	 */
	public String getKey() {
		if (value != null) {
			return value.toString();
		} else {
			return "null";
		}
	}

	public String[] getOptions() {
		return null;
	}

	public Property(String name, String displayName, Object value, Class valueType) {
		this.name = name;
		this.displayName = displayName;
		this.value = value;
		this.valueType = valueType;
	}

	public boolean isEditable() {
		return false;
	}

	public Object getValue() {
		return value;
	}

	public Component getEditorComponent() {
		return null;
	}

	/**
	 * A non-null value is stored only if it is an instance of valueType or a subclass of it;
	 * otherwise the call is silently ignored. Null is always accepted.
	 */
	public void setValue(Object value) {
		if (value != null) {
			if (valueType.isAssignableFrom(value.getClass())) {
				this.value = value;
			}
		} else {
			this.value = null;
		}
	}

	public String getName4() {
		return name;
	}

	public Class getValueClass() {
		return valueType;
	}

	public String getCaption() {
		return displayName;
	}

	/**
	 * Stores the String directly, without the type check that setValue applies.
	 */
	public void setValueText(String text) {
		value = text;
	}
}
