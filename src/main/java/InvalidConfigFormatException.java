/**
 * Checked exception whose message is always the fixed invalid-config-format text.
 */
public class InvalidConfigFormatException extends Exception {
	private static final String INVALID_FORMAT_MESSAGE = "Invalid config file format.";
	public InvalidConfigFormatException() {
		super(INVALID_FORMAT_MESSAGE);
	}
}
