/*
 * Provides two string helpers: replacing every occurrence of a substring and building a run of
 * spaces.
 */
package app.ui;

public class StringUtils {
	/**
	 * Replaces every occurrence, resuming the search after each inserted replacement.
	 */
	public static String replaceAll(String text, String ch0, String ch1) {
		// An empty target is left alone, since it would match at every position.
		int i = ch0.length() == 0 ? -1 : text.indexOf(ch0);
		while (i >= 0) {
			text = text.substring(0, i) + ch1
					+ text.substring(i + ch0.length(), text.length());
			// Replacing "a" with "aa" in "aa" gives "aaaa", because each search resumes past the
			// inserted text.
			i = text.indexOf(ch0, i + ch1.length());
		}
		return text;
	}

	public static String spaces(int n) {
		String spaces = "";
		// A count of zero or less yields the empty string.
		for (int i = 0; i < n; i++) {
			spaces = spaces + " ";
		}
		return spaces;
	}
}
