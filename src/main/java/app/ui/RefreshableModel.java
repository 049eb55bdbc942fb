package app.ui;

public class RefreshableModel extends ElementContextBase {

  /**
   * Does nothing; calling refresh has no effect on this model.
   */
  public void refresh() {
  }
}
