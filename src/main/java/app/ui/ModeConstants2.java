/*
 * Integer mode codes: NONE is -1, and FIRST through THIRD are 1 to 3.
 */
package app.ui;

public interface ModeConstants2 {
    public static final int SECOND = 2;
    public static final int NONE = -1;
    public static final int FIRST = 1;
    public static final int THIRD = 3;
}
