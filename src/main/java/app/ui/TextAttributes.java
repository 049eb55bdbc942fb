/*
 * String constants name text styles, alignments and borders, and four static tables map those
 * names to numeric codes kept as strings. One name can map to different codes in different tables:
 * "left" is "0" for alignment, "2" for attributes and "4" for borders.
 */
package app.ui;

import java.util.Hashtable;

public class TextAttributes {
    public static final String DEFAULT = "default";
    public static final String BOLD = "bold";
    public static final String ITALIC = "italic";
    public static final String NORMAL = "normal";
    public static final String BOLD_ITALIC = "bold italic";
    public static final String STRIKETHRU = "strikethru";
    public static final String UNDERLINE = "underline";
    public static final String BOX = "box";
    public static final String LEFT = "left";
    public static final String RIGHT = "right";
    public static final String CENTER = "center";
    public static final String TOP = "top";
    public static final String MIDDLE = "middle";
    public static final String BOTTOM = "bottom";
    public static final String NO_BORDER = "no border";
    public static final String TEXTWRAP = "textwrap";
    public static final String UNDERLYING = "underlying";

    private static Hashtable alignCodes = new Hashtable();
    private static Hashtable borderCodes = new Hashtable();
    private static Hashtable styleCodes = new Hashtable();
    private static Hashtable attributeCodes = new Hashtable();
    static {
	// Horizontal alignments use 0 to 2 and vertical ones use 4 to 6.
	alignCodes.put(LEFT, "0");
	alignCodes.put(RIGHT, "2");
	alignCodes.put(CENTER, "1");
	alignCodes.put(TOP, "4");
	alignCodes.put(MIDDLE, "5");
	alignCodes.put(BOTTOM, "6");


	attributeCodes.put(RIGHT, "1");
	attributeCodes.put(LEFT, "2");
	attributeCodes.put(TEXTWRAP, "4");
	attributeCodes.put(UNDERLYING, "8");
	attributeCodes.put(DEFAULT, "0");

	borderCodes.put(LEFT, "4");
	borderCodes.put(RIGHT, "8");
	borderCodes.put(TOP, "1");
	borderCodes.put(BOTTOM, "2");
	// 15 is the sum of the four side codes, 1+2+4+8.
	borderCodes.put(BOX, "15");
	borderCodes.put(NO_BORDER, "0");

	styleCodes.put(NORMAL, "0");
	styleCodes.put(BOLD, "1");
	styleCodes.put(ITALIC, "2");
	// 3 equals BOLD's 1 plus ITALIC's 2.
	styleCodes.put(BOLD_ITALIC, "3");
	styleCodes.put(STRIKETHRU, "8");
	styleCodes.put(UNDERLINE, "4");
    }

    /**
     * These equal the LEFT, RIGHT, TOP, MIDDLE and BOTTOM strings, so Hashtable lookups with them,
     * which compare keys by equals, find the same entries.
     */
    public static final String ALIGN_LEFT_ALT = "left";
    public static final String ALIGN_RIGHT_ALT = "right";
    public static final String ALIGN_TOP_ALT = "top";
    public static final String ALIGN_MIDDLE_ALT = "middle";
    public static final String ALIGN_BOTTOM_ALT = "bottom";

    /**
     * Also identical to the LEFT and RIGHT strings.
     */
    public static final String ALIGN_LEFT_DEFAULT = "left";
    public static final String ALIGN_RIGHT_DEFAULT = "right";

}
