/*
 * Holds static name-to-code tables for font families and text styles, filled once in the static
 * initializer and only read afterwards. The lookup methods map a name to its integer code with a
 * fixed fallback, and the listing methods return the table keys.
 */
package app.ui;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Hashtable;

public class FontTable {
    public static final String courierName = "Courier";

    public static final String helveticaName = "Helvetica";

    public static final String timesNewRomanName = "TimesNewRoman";

    public static final String symbolName = "Symbol";

    public static final String zapfDingbatsName = "Zapfdingbats";

    public static final String strikethruName = "Strikethru";

    public static final String underlineName = "Underline";

    public static final String boldName = "Bold";

    public static final String normalName = "Normal";

    public static final String italicName = "Italic";

    public static final String boldItalicName = "Bold + Italic";

    public static final int plainIndex = 0;

    public static final String defaultFontName = helveticaName;

    public static final float defaultFontSize = 10.0f;

    public static final Color blackColor = Color.black;

    private static Hashtable fontFamilyCodes = new Hashtable();

    private static Hashtable styleCodes = new Hashtable();

    static {
        fontFamilyCodes.put(courierName, new Integer(0));
        fontFamilyCodes.put(helveticaName, new Integer(1));
        fontFamilyCodes.put(symbolName, new Integer(3));
        fontFamilyCodes.put(timesNewRomanName, new Integer(2));
        fontFamilyCodes.put(zapfDingbatsName, new Integer(4));

        // Style codes are powers of two except Bold + Italic, whose 3 is Bold's 1 plus Italic's 2.
        styleCodes.put(boldName, new Integer(1));
        styleCodes.put(boldItalicName, new Integer(3));
        styleCodes.put(italicName, new Integer(2));
        styleCodes.put(normalName, new Integer(0));
        styleCodes.put(strikethruName, new Integer(8));
        styleCodes.put(underlineName, new Integer(4));

    }

    /**
     * Null or unknown names give 0, the Normal code; the lookup is exact and case-sensitive, so
     * "bold" also yields 0.
     */
    public static int getStyleValue(java.lang.String styleName) {
        if (styleName != null) {
            Integer i = (Integer) styleCodes.get(styleName);
            return (i == null) ? 0 : i.intValue();
        }
        return 0;
    }

    /**
     * The array has one slot per table entry, and names come in the Hashtable's enumeration order,
     * not the order they were put in.
     */
    public static String[] getStyleNames() {
        String[] result = new String[styleCodes.size()];
        int cnt = 0;
        Enumeration enum1 = styleCodes.keys();
        while (enum1.hasMoreElements()) {
            String key = (String) enum1.nextElement();

            if (key != null && key.length() > 0) {
                result[cnt] = key;
                cnt++;
            }
        }

        return result;
    }

    /**
     * Null or unknown faces give 1, Helvetica's code, which matches defaultFontName.
     */
    public static int getFontFamilyId(String face) {
        if (face != null) {
            Integer i = (Integer) fontFamilyCodes.get(face);

            return (i == null) ? 1 : i.intValue();
        }
        return 1;
    }

    /**
     * Ordering is as in getStyleNames: enumeration order, not put order.
     */
    public static String[] getFontFamilyNames() {
        String[] result = new String[fontFamilyCodes.size()];
        int cnt = 0;
        Enumeration enum1 = fontFamilyCodes.keys();
        while (enum1.hasMoreElements()) {
            String key = (String) enum1.nextElement();

            if (key != null && key.length() > 0) {
                result[cnt] = key;
                cnt++;
            }
        }

        return result;
    }
}
