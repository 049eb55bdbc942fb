/*
 * Toolbar panel built over a new StringListModel that declares no toolbar names and does nothing
 * when asked to refresh its toolbars.
 */
package app.ui;

public class DefaultView2 extends AbstractToolbarPanel {
  protected void refreshToolbars() {
  }

  public DefaultView2() {
    super(new StringListModel());
  }

  protected String[] getToolbarNames() {
    return new String[0];
  }
}
