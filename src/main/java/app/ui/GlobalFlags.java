package app.ui;

/**
 * Class used to track global flags.
 */
public class GlobalFlags {

	/**
	 * Static, so one value is shared by the whole class. Starts disabled until setEnabled(true).
	 */
	private static boolean s_enabled = false;

	/**
	 * Checks if the flag is enabled.
	 *
	 * @return True if the flag is enabled, or false otherwise.
	 */
	public static boolean isEnabled() {
		return s_enabled;
	}

	/**
	 * Enables or disables the flag.
	 *
	 * @param enabled
	 *            True to enable the flag, or false to disable it.
	 */
	public static void setEnabled(boolean enabled) {
		s_enabled = enabled;
	}
}
