/*
 * Accessors for a window's icon path and icon name and for its three boolean flags. The constants
 * are the string keys for minimizing to an icon, showing the minimize button and staying on top.
 */
package app.ui;

/**  WindowSettings
 *   Icon, minimize button and always-on-top settings of a window.
 */

public interface WindowSettings
///////////////////////////////
{ public static final String ICON_MINIMIZE = "iconMinimize", SHOW_MIN_BUTTON = "showMinButton", ALWAYS_ON_TOP = "alwaysOnTop";

  public void setIconPath(final String p0);

  public String getIconPath();

  public void setIconName(final String p0);

  public String getIconName();

  public void setShowMinButton(final boolean p0);

  public void setAlwaysOnTop(final boolean p0);

  public boolean isShowMinButton();

  public void setIconMinimize(final boolean p0);

  public boolean isIconMinimize();

  public boolean isAlwaysOnTop();
}
