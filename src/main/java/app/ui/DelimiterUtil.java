/*
 * Used as a static lookup: isDelimiter scans the 28 characters one by one and returns at the first
 * match.
 */
package app.ui;

/**
 * Characters that separate the words of a problem statement in textual analysis: white space and
 * punctuation.
 */
public final class DelimiterUtil {

    public static final char[] delimiters = {
        ' ', '\t', '\n', '\r', '\f', '.', ',', ';', ':', '!', '?', '"', '\'',
        '(', ')', '[', ']', '{', '}', '<', '>', '/', '\\', '|', '*', '+', '=', '&'
    };

    private DelimiterUtil() {
    }

    /**
     * Hyphens, underscores and digits are not in the list, so isDelimiter('-') returns false, as
     * does isDelimiter('7').
     */
    public static boolean isDelimiter(char c) {
        for (int i = 0; i < delimiters.length; i++) {
            if (delimiters[i] == c) {
                return true;
            }
        }
        return false;
    }
}
