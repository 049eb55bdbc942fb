/*
 * Swing action that switches the PreviewDialog to its preview card; the name, command key, icon
 * and both descriptions are set once in the constructor.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Shows the diagram's image in the preview window.
 */
public class DocumentAction2 extends AbstractAction {

  public static final String actionCommandKey = "ShowPreviewState";
  /**
   * Static, so it is translated once when the class loads; a later language change does not alter
   * it.
   */
  public static final String name = LanguageManager.getInstance().translate("Preview");
  private PreviewDialog view;
  public static final Icon icon = Icons5.PREVIEW_ICON;
  public static final String description = LanguageManager.getInstance().translate("Show Preview");

  public DocumentAction2(PreviewDialog view) {
    super();
    this.view = view;
    this.putValue(AbstractAction.NAME, name);
    this.putValue(AbstractAction.ACTION_COMMAND_KEY, actionCommandKey);
    this.putValue(AbstractAction.SMALL_ICON, icon);
    this.putValue(AbstractAction.LONG_DESCRIPTION, description);
    // The same text serves as both the tooltip and the long description.
    this.putValue(AbstractAction.SHORT_DESCRIPTION, description);
  }

  public void actionPerformed(ActionEvent e) {
    view.showCard(PreviewDialog.PREVIEW_CARD);
  }
}
