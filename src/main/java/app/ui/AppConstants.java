package app.ui;

/**
 * Groups public constants: a version string, a ratio of 2.2 and four integer values, each set to
 * 100.
 */
public class AppConstants implements EditionConstants
{
    public static final String VERSION = "20030808i";

    public static final double RATIO = 2.2;
    public static final int VALUE_A = 100;
    public static final int VALUE_C = 100;
    public static final int VALUE_D = 100;
    public static final int VALUE_E = 100;
}
