package app.ui;

public class PageFlagsController extends ViewToolbarAction {

  private MainController document;

  public void setHidden(boolean hidden) {
    document.getPreferences().setInnerLeftVisible(hidden);
  }

  public void setSelected(boolean selected) {
    document.getPreferences().setOuterRightVisible(selected);
  }

  public boolean isSelected() {
    return document.getPreferences().isOuterRightShown();
  }

  /**
   * With no document or main window view, the call does nothing.
   */
  public void setLocked(boolean locked) {
    if (document != null && document.getPreferences() != null) {
      document.getPreferences().setMiddleRightVisible(locked);
    }
  }

  /**
   * Reports locked when there is no document or main window view.
   */
  public boolean isLocked() {
    if (document != null && document.getPreferences() != null) {
      return document.getPreferences().isMiddleLeftShown();
    }
    return true;
  }

  public boolean isEnabled() {
    return document.getPreferences().isInnerRightShown();
  }

  /**
   * Needs a non-null document and main window view.
   */
  public boolean isReadOnly() {
    return document.getPreferences().isToolbarVisible();
  }

  public boolean isHidden() {
    return document.getPreferences().isInnerLeftShown();
  }

  public PageFlagsController(MainController doc) {
    document = doc;
  }

  public void setReadOnly(boolean readOnly) {
    document.getPreferences().setToolbarVisible(readOnly);
  }

  public void setEnabled(boolean enabled) {
    document.getPreferences().setInnerRightVisible(enabled);
  }
}
