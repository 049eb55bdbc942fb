package app.ui;

/**
 * A utility class to extract text between substrings
 *
 */
public class TextExtractor {
    
    private TextExtractor() {
        super();
    }
    
    /**
     * Extract all contents between left and right delimiters
     * @param source the source text
     * @param left the array of left delimiters
     * @param right the right delimiter
     * @return an array of text based on the left and right delimiters
     */
    public static String[] extractBetween(String source, String[] left, String right) {
        // Only the first occurrence of each left delimiter is used. A slot stays null if its
        // delimiter is missing, and a missing right delimiter after it makes substring throw.
        // Example: "a[x]b" with {"["} and "]" gives {"x"}.
        int length = left.length;
        String[] result = new String[length];
        for (int i = 0; i < length; i++) {
            String leftText = left[i];
            int leftPos = source.indexOf(leftText);
            int startPos = leftPos + leftText.length();
            if (leftPos > -1) {
                result[i] = source.substring(startPos, source.indexOf(right, startPos));
            }
        }
        return result;
    }
}
