/*
 * Swing action tied to one preview dialog. Its constructor fills the standard action keys with a
 * translated name, a command string, an icon and one translated description. Performing the action
 * passes control to the dialog's onHide.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

/**
 * Action that calls onHide on the preview dialog.
 */
public class OriginalSizeAction
  extends AbstractAction {
  public static final Icon SMALL_ICON = Icons.ORIGINAL_SIZE_ICON;
  public static final String ORIGINAL_SIZE_COMMAND = "OriginalSize";
  /**
   * Name and description are translated once, when the class loads.
   */
  public static final String NAME = LanguageManager.getInstance().translate("Original Size");
  public static final String DESCRIPTION = LanguageManager.getInstance().translate("Show The Original Size of Diagram");
  private PreviewDialog diagram;

  public OriginalSizeAction(PreviewDialog diagram) {
      super();
      this.diagram = diagram;
      putValue(Action.NAME,NAME);
      putValue(Action.ACTION_COMMAND_KEY,ORIGINAL_SIZE_COMMAND);
      putValue(Action.SMALL_ICON,SMALL_ICON);
      putValue(Action.LONG_DESCRIPTION,DESCRIPTION);
      // The same text serves as both tooltip and long help, so changing DESCRIPTION changes both.
      putValue(Action.SHORT_DESCRIPTION,DESCRIPTION);
    }

    public void actionPerformed(ActionEvent evt) {
      diagram.onHide();
    }
}
