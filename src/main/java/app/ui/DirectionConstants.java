/*
 * Direction codes held as char constants written in numeric form.
 */
package app.ui;

public interface DirectionConstants
{

    public static final char NORTH = 78;
    public static final char WEST = 87;
}
