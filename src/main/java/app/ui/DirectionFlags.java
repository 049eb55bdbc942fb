/*
 * Four char constants holding the values 1 to 4.
 */
package app.ui;

interface DirectionFlags {
    public static final char CODE_ONE = '\001';
    public static final char CODE_TWO = '\002';
    public static final char CODE_THREE = '\003';
    public static final char CODE_FOUR = '\004';
}
