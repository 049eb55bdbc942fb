package app.ui;

/**
 * Case-insensitive matching where '*' matches any run of characters, including none, and '?'
 * matches exactly one character. Leading and trailing whitespace is ignored on both sides.
 */
public class WildcardMatcher {

    /**
     * Returns <code>true</code> if the given string matches the given
     * wildcard pattern
     * @param wildcard the pattern with wildcard chars
     * @param text the input string to match
     * @return <code>true</code> if the input string matches the given pattern
     */
    public static boolean matches(String wildcard, String text) {
        // put the strings in canonical format
        wildcard = collapseStars(wildcard.trim()).toUpperCase();
        // Neither argument may be null.
        text = text.trim().toUpperCase();

        // analyze the strings recursively,

        return
                matchFrom(wildcard.toCharArray(), 0,
                        text.toCharArray(), 0);
    }

    /**
     * Remove duplicated * chars from the pattern string.
     * @param s a String to collapse the * chars
     * @return Collapse * chars
     */
    public static String collapseStars(String s) {
        // For example, "a**b***" becomes "a*b*". A string without '*' is returned unchanged,
        // because q starts at -1 and the loop never runs.
        final int n = s.length();
        StringBuffer buf = new StringBuffer();
        int p = 0, q = s.indexOf('*');
        while (p <= q) {
            buf.append(s.substring(p, q+1));
            p  = q+1; // saves next index to p

            while (p < n && s.charAt(p) == '*') {
                p++;
            }
            q = s.indexOf('*', p);
        }
        buf.append(s.substring(p));
        return buf.toString();
    }

    /**
     * Backtracking: each '*' tries every remaining text position. Collapsing runs of stars first
     * stops them from multiplying the attempts.
     */
    private static boolean matchFrom(char[] regexchar, int reg_from,
                                     char[] textchar, int text_from)
    {
        while (reg_from < regexchar.length) {
            char c = regexchar[reg_from];
            if (c == '*') {
                //return true if the reg_from is the last char
                if (reg_from >= regexchar.length-1) {
                    // A trailing '*' matches whatever text is left.
                    return true;
                }
                // check if the remending textchar matches the remending patternchar
                for (int i = text_from; i < textchar.length; i++) {
                    if (matchFrom(regexchar, reg_from+1, textchar, i)) {
                        return true;
                    }
                }
                // Reached when no position matched, including when the text is already used up.
                // The star then matches nothing and the rest of the pattern continues at the same
                // text position.
                reg_from++;
            } else {
                if (text_from >= textchar.length) {
                    return false;
                }
                if (c == '?' || c == textchar[text_from]) {
                    reg_from++;
                    text_from++;
                } else {
                    return false;
                }
            }
        }
        // Matches only if the whole text was consumed.
        return text_from >= textchar.length;
    }


}
