package app.ui;

public class PageFlagsController extends ViewToolbarAction {

  private MainController document;

  public void setHidden(boolean hidden) {
    document.getViewSettings().setHidden(hidden);
  }

  public void setSelected(boolean selected) {
    document.getViewSettings().setSelected(selected);
  }

  public boolean isSelected() {
    return document.getViewSettings().isSelected();
  }

  /**
   * With no document or active page, the call does nothing.
   */
  public void setLocked(boolean locked) {
    if (document != null && document.getActivePage() != null) {
      document.getActivePage().setLocked(locked);
    }
  }

  /**
   * Reports locked when there is no document or active page.
   */
  public boolean isLocked() {
    if (document != null && document.getActivePage() != null) {
      return document.getActivePage().isLocked();
    }
    return true;
  }

  public boolean isEnabled() {
    return document.getViewSettings().isEnabled();
  }

  /**
   * Needs a non-null document and active page.
   */
  public boolean isReadOnly() {
    return document.getActivePage().isReadOnly();
  }

  public boolean isHidden() {
    return document.getViewSettings().isHidden();
  }

  public PageFlagsController(MainController doc) {
    document = doc;
  }

  public void setReadOnly(boolean readOnly) {
    document.getViewSettings().setReadOnly(readOnly);
  }

  public void setEnabled(boolean enabled) {
    document.getActivePage().setEnabled(enabled);
  }
}
