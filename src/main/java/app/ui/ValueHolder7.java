package app.ui;

/**
 * Holds an optional value with a timestamp and notifies a project when the
 * value is set or reset.
 */
public class ValueHolder7 implements StampedValue {
	private Project2 listener;
	private Object value;
	/**
	 * -1 means no timestamp has been set. The stamp is independent of the value and reset does not
	 * clear it.
	 */
	private long stamp = -1L;
	private boolean hasValue = false;

	public ValueHolder7(Project2 listener) {
		this.listener = listener;
	}

	/**
	 * Returns <code>true</code> if a value has been set.
	 */
	public boolean isValid() {
		return hasValue;
	}

	public void reset() {
		hasValue = false;
		value = null;

		// notify a change
		if (listener != null) {
			listener.notifyAutoSave();
		}
	}

	public long getTimestamp() {
		return stamp;
	}

	public void setTimestamp(long theStamp) {
		stamp = theStamp;
	}

	/**
	 * Any value, including null, marks the holder valid. Setting and resetting notify the project
	 * through different calls.
	 */
	public void setValue(Object selected) {
		hasValue = true;
		value = selected;

		// notify a change
		if (listener != null) {
			listener.notifyAfterOpen();
		}
	}

	public Object getValue() {
		return value;
	}
}
