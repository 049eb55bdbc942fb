/*
 * Static string helpers for token replacement, space checks, null-tolerant comparison, padding and
 * trimming that keeps leading whitespace.
 */
package app.ui;

import java.util.StringTokenizer;

public class StringUtil {
    public static String replace(String element, String to, String with) {
        // The characters of "to" are delimiters, returned as their own tokens; with a
        // one-character "to", replace("a.b.c", ".", "/") gives "a/b/c".
        StringTokenizer st = new StringTokenizer(element, to, true);
        StringBuffer buf = new StringBuffer();
        String token;
        while (st.hasMoreTokens()) {
            token = st.nextToken();
            if (token.equals(to)) {
                buf.append(with);
            } else {
                buf.append(token);
            }
        }
        return buf.toString();
    }

    public static boolean containsSpace(String s) {
        // Trimming first means only inner spaces count: "  a " gives false and "a b" gives true.
        return s.trim().indexOf(" ") >= 0;
    }

    public static boolean equalsNullSafe(String s1, String s2) {
        boolean ret = false;

        if (s1 == null) {
            // Two nulls count as equal, and null against a non-null string gives false.
            ret = (s2 == null);
        } else {
            ret = s1.equals(s2);
        }

        return ret;
    }

    /**
     * Zero or a negative n gives the empty string.
     */
    public static String spaces(int n) {
        String space = "";

        for (int i = 0; i < n; i++) {
            space += " ";
        }

        return space;
    }

    public static String trimKeepLeading(String str) {
        StringBuffer sb = new StringBuffer();
        String trimmed = str.trim();
        // For "  ab  " the trimmed text "ab" starts at index 2, so "  " is kept and the result is
        // "  ab".
        String leadingSpace = str.substring(0, str.indexOf(trimmed));
        sb.append(leadingSpace);
        sb.append(trimmed);

        return sb.toString();
    }

}
