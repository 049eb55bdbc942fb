/*
 * Defines two static int levels, default 1 and active 2, as non-final fields.
 */
package app.ui;

public class LevelConstants extends EdgePainter
{
  public static int DEFAULT_LEVEL = 1;

  public static int ACTIVE_LEVEL = 2;
}
