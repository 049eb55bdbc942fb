/*
 * Switches a PreviewDialog to its documentation card when triggered from a menu or toolbar.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Shows the element's documentation in the preview window.
 */
public class ShowDocumentationAction extends AbstractAction {

  public static final String actionCommandKey = "ShowDocumentationState";
  /**
   * Name, icon and description are static, so they are set once when the class is initialised and
   * shared by all instances.
   */
  public static final String name = LanguageManager.getInstance().translate("Documentation");
  private PreviewDialog view;
  public static final Icon icon = Icons5.documentationIcon;
  public static final String description = LanguageManager.getInstance().translate("Show Documentation");

  public ShowDocumentationAction(PreviewDialog view) {
    super();
    this.view = view;
    this.putValue(AbstractAction.NAME, name);
    this.putValue(AbstractAction.ACTION_COMMAND_KEY, actionCommandKey);
    this.putValue(AbstractAction.SMALL_ICON, icon);
    this.putValue(AbstractAction.LONG_DESCRIPTION, description);
    // The same translated text serves as both the tooltip and the long description.
    this.putValue(AbstractAction.SHORT_DESCRIPTION, description);
  }

  public void actionPerformed(ActionEvent e) {
    // Only the card changes; what the card shows is up to the dialog.
    view.showCard(PreviewDialog.DOCUMENT_CARD);
  }
}
