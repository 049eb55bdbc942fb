/*
 * Integer mode flags for hiding, showing and partly or fully displaying content.
 */
package app.ui;

public interface ModeConstants3 extends UmlConstants {
  public static final int MODE_HIDE = 0;
  public static final int MODE_SHOW = 1;

  public static final int MODE_PARTIAL = 2;
  public static final int MODE_FULL = 4;

  /**
   * MODE_NONE is an alias of MODE_HIDE; both are 0.
   */
  public static final int    MODE_NONE           = MODE_HIDE;
}
