/**
 * Contract for a window's title, icon path and three boolean flags (minimize button, always on
 * top, icon minimize), with string constants naming those flags.
 */
public interface WindowSettings {
    void setTitle(String s);

    String getTitle();

    void setIconPath(String s);

    String getIconPath();

    void setShowMinButton(boolean show);

    void setAlwaysOnTop(boolean onTop);

    boolean isAlwaysOnTop();

    void setIconMinimize(boolean iconOn);

    boolean isShowMinButton();

    boolean isIconMinimize();

    final String ICON_MINIMIZE = "iconMinimize";
    final String SHOW_MIN_BUTTON = "showMinButton";
    final String ALWAYS_ON_TOP = "alwaysOnTop";
}
