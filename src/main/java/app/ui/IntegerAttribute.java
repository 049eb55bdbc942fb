/*
 * Integer-valued property whose setters change the value only for parsable text or Integer objects
 * and otherwise keep the old value.
 */
package app.ui;

public class IntegerAttribute extends ModelValueProperty
{
	/**
	 * The class is looked up on the first construction and cached. lookupClass turns a missing
	 * class into NoClassDefFoundError.
	 */
	static Class integerClass;

	public String getKey() {
		// Returns the current value as text, not the key given to the constructor; 42 gives "42".
		return value.toString();
	}

	static Class lookupClass(String s) {
		try {
			return Class.forName(s);
		}
		catch(ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public IntegerAttribute(String key, String label, Integer value) {
		super(key, label, value, integerClass==null ? (integerClass=lookupClass("java.lang.Integer")) :integerClass);
	}

	public void setValueText(String s) {
		try {
			value = new Integer(s);
		}
		catch(NumberFormatException e) {}
	}

	public void setValue(Object aValue) {
		if ( aValue instanceof Integer)
			value = aValue;
	}
}
