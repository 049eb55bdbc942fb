/*
 * Keeps a Long in the inherited value field. Text is parsed with new Long, so "15" gives 15, while
 * "1.5" or null leaves the value as it was.
 */
package app.ui;

/**
 * Editable option holding a Long, e.g. an interval; text that does not parse leaves it unchanged.
 */
public class LongAttribute extends ModelValueProperty
{
	public LongAttribute(String key, String label, Long value) {
		super(key, label, value, Long.class);
	}

	public void setValueText(String s) {
		try {
			value = new Long(s);
		}
		catch(NumberFormatException e) {}
	}

	public void setValue(Object aValue) {
		// Values that are not Long are ignored.
		if (aValue instanceof Long)
			value = aValue;
	}
}
