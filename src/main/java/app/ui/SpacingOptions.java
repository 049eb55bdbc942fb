/*
 * Holds two alignment characters, with getters, setters and alias accessors that read and write
 * the same two fields; both characters start as SLASH_CHAR.
 */
package app.ui;

public class SpacingOptions {
    /**
     * No setter checks its argument against the letter constants, so any char is stored as given.
     */
    private char firstChar = '/';
    private char secondChar = '/';
    public static final char CHAR_R = 'r';
    public static final char CHAR_E = 'e';
    public static final char CHAR_V = 'v';
    public static final char CHAR_L = 'l';
    public static final char CHAR_C = 'c';
    public static final char CHAR_T = 't';
    public static final char CHAR_B = 'b';
    public static final char SLASH_CHAR = '/';
    public static final char CHAR_H = 'h';

    public char getFirstChar() {
        return firstChar;
    }

    public void setSecondChar(char c) {
        secondChar = c;
    }

    public char getSecondChar() {
        return secondChar;
    }

    public void setFirstChar(char c) {
        firstChar = c;
    }

    /** The first char is the horizontal placement (l, c, r, h), the second the vertical alignment (t, e, b, v). */
    public char getHorizontalAlign() { return getFirstChar(); }
    public void setHorizontalAlign(char c) { setFirstChar(c); }
    public char getVerticalAlign() { return getSecondChar(); }
    public void setVerticalAlign(char c) { setSecondChar(c); }
}
