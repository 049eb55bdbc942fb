package app.ui;

/**
 * This class returns a default percentage.
 */
public class DefaultPercent {

  /** This is a percentage, 100 is normal. */
  public static int value() {
    // The same value, 100, is returned on every call.
    return 100;
  }
}
