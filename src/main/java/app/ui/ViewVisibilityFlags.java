/*
 * Holds six view flags with plain getters and setters and no change notification.
 */
package app.ui;

public class ViewVisibilityFlags {
  /**
   * Toolbar and grid start on. Menu, hint, ruler and snap start off, because false is Java's
   * default for boolean fields.
   */
  private boolean toolbarVisible = true;
  private boolean menuVisible;
  private boolean gridEnabled = true;
  private boolean hintVisible;
  private boolean rulerVisible;
  private boolean snapEnabled;

  public void setToolbarVisible(boolean toolbarVisible) {
    this.toolbarVisible = toolbarVisible;
  }

  public boolean isHintVisible() {
    return hintVisible;
  }

  public void setSnapEnabled(boolean snapEnabled) {
    this.snapEnabled = snapEnabled;
  }

  public void setGridEnabled(boolean gridEnabled) {
    this.gridEnabled = gridEnabled;
  }

  public void setRulerVisible(boolean rulerVisible) {
    this.rulerVisible = rulerVisible;
  }

  public void setMenuVisible(boolean menuVisible) {
    this.menuVisible = menuVisible;
  }

  public boolean isGridEnabled() {
    return gridEnabled;
  }

  public boolean isToolbarVisible() {
    return toolbarVisible;
  }

  public boolean isRulerVisible() {
    return rulerVisible;
  }

  public boolean isSnapEnabled() {
    return snapEnabled;
  }

  public void setHintVisible(boolean hintVisible) {
    this.hintVisible = hintVisible;
  }

  public boolean isMenuVisible() {
    return menuVisible;
  }
}
