package app.ui;

/**
 * Implementations decide whether the string is acceptable for the given table row.
 */
public interface ValueValidator {

	/**
	 * Validates a value type for the affected cell
	 */
	public boolean validate(int row, String value);
}
