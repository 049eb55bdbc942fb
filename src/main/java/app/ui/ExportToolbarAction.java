/*
 * An action whose refresh does nothing and whose action key is EXPORT_ACTION_KEY.
 */
package app.ui;

public class ExportToolbarAction extends ObservableAction implements Refreshable5 {

  public static final String EXPORT_ACTION_KEY = "ExportToolbarAction";

  public ExportToolbarAction() { }

  @Override
  public void refresh() {
  }

  @Override
  public String getActionKey() {
    return EXPORT_ACTION_KEY;
  }
}
