/*
 * Swing action that takes its name, command key, icon and descriptions from static constants and
 * forwards a performed action to the preview dialog's onOpen.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Action for the Zoom In tool of the preview window.
 */
public class GeneralAction extends AbstractAction {

  public static final String actionCommandKey = "ZoomInState";
  /**
   * Translated once, when the class is initialized, so a later language change does not update
   * this text.
   */
  public static final String name = LanguageManager.getInstance().translate("Zoom In");
  private PreviewDialog view;
  public static final Icon icon = Icons.zoomInIcon;
  public static final String description = LanguageManager.getInstance().translate("Zoom In Tool");

  public GeneralAction(PreviewDialog view) {
    super();
    this.view = view;
    // The long and short descriptions get the same text.
    this.putValue(AbstractAction.NAME, name);
    this.putValue(AbstractAction.ACTION_COMMAND_KEY, actionCommandKey);
    this.putValue(AbstractAction.SMALL_ICON, icon);
    this.putValue(AbstractAction.LONG_DESCRIPTION, description);
    this.putValue(AbstractAction.SHORT_DESCRIPTION, description);
  }

  public void actionPerformed(ActionEvent e) {
    view.onOpen();
  }
}
