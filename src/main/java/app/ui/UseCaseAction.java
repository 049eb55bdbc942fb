/*
 * Swing action labelled "Use Case" with the use case icon; performing it only prints a line to
 * standard output.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class UseCaseAction extends AbstractAction {
  private final MainFrame4 owner;

  public UseCaseAction(MainFrame4 owner) {
    super();
    this.owner = owner;
    super.putValue(AbstractAction.NAME, "Use Case");
    super.putValue(SMALL_ICON, UseCaseIcons.icon);
  }

  public void actionPerformed(ActionEvent e) {
    System.out.println("Action Use Case");
  }

}
