/*
 * Swing action with translated label and description and a fit-size icon; firing it calls onReady
 * on its PreviewDialog.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public class FitSizeAction extends AbstractAction {

   public static final String COMMAND_KEY = "FitSizeState";

   /**
    * Translated once when the class loads, so these texts stay in the language active at that
    * moment.
    */
   public static final String LABEL = LanguageManager.getInstance().translate("Fit Size");

  private PreviewDialog controller;

  public static final Icon ICON = Icons.fitSizeIcon;

  public static final String DESCRIPTION = LanguageManager.getInstance().translate("Fit The Diagram Size to Winodw");

   public FitSizeAction(PreviewDialog controller) {
    super();
    this.controller = controller;
    putValue(NAME, LABEL);
    putValue(ACTION_COMMAND_KEY, COMMAND_KEY);
    putValue(SMALL_ICON, ICON);
    putValue(LONG_DESCRIPTION, DESCRIPTION);
    putValue(SHORT_DESCRIPTION, DESCRIPTION);
  }

  public void actionPerformed(ActionEvent ae) {
    controller.onReady();
  }
}
