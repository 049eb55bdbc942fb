/*
 * Groups single-character key constants in an interface, so each field is implicitly public,
 * static and final and can serve as a compile-time constant, for example in switch labels.
 */
package app.ui;

/**
 * Character constants used as keys.
 */
public interface CharacterKeys {
    public static final char keyM = 'm';
    public static final char keyC = 'c';
    /**
     * Case matters here: keyU holds upper-case U while keyUl holds lower-case u.
     */
    public static final char keyU = 'U';
    public static final char keyA = 'a';
    public static final char keyF = 'f';
    public static final char keyO = 'o';
    public static final char keyUl = 'u';
    public static final char keyP = 'p';
    public static final char keyC2 = 'c';
    public static final char keyD = 'D';
    public static final char key1 = '1';
    public static final char key2 = '2';
    public static final char keyD2 = 'd';
    public static final char keyM2 = 'm';
    public static final char keyMUpper = 'M';
    public static final char keyCUpper = 'C';
}
