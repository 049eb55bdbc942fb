/*
 * Integer constants one through six, each named after its own value, shared by implementers of
 * this interface.
 */
package app.ui;

public interface Ids
{
    public static final int VALUE_SIX = 6;
    public static final int VALUE_THREE = 3;
    public static final int VALUE_FIVE = 5;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_FOUR = 4;
    public static final int VALUE_ONE = 1;
}
