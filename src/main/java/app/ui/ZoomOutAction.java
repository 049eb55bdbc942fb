/*
 * Swing action whose name, command key, icon and descriptions come from shared static values;
 * firing it calls onFocus on the PreviewDialog.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public class ZoomOutAction extends AbstractAction {

  public static final String actionCommandKey = "ZoomOutState";
  /**
   * Translated once when the class loads, so later changes to the LanguageManager's language do
   * not update these static strings.
   */
  public static final String name = LanguageManager.getInstance().translate(
      "Zoom Out");
  private PreviewDialog view;
  public static final Icon icon = ToolIcons.zoomOutIcon;
  public static final String description =
      LanguageManager.getInstance().translate("Zoom Out Tool");

  public ZoomOutAction(PreviewDialog  view) {
    super();
    this.view = view;
    this.putValue(AbstractAction.NAME, name);
    this.putValue(AbstractAction.ACTION_COMMAND_KEY, actionCommandKey);
    this.putValue(AbstractAction.SMALL_ICON, icon);
    // The same translated text serves as both the long and the short description.
    this.putValue(AbstractAction.LONG_DESCRIPTION, description);
    this.putValue(AbstractAction.SHORT_DESCRIPTION, description);
  }

  public void actionPerformed(ActionEvent ggg) {
    view.onFocus();
  }

}
