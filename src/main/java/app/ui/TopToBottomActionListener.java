/*
 * Menu action for top-to-bottom layout: sets the owner's style button icon and orientation label,
 * then calls the project's setPageLayout with 1.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TopToBottomActionListener
  implements ActionListener
{
  private final LayoutDirectionMenuListener listener;

  public void actionPerformed(ActionEvent event)
  {
    this.listener.owner.styleButton.setIcon(IconConstants.TOP_TO_BOTTOM_ICON);
    this.listener.owner.orientationLabel.setText("From top to bottom");
    this.listener.owner.project.setPageLayout(1);
  }

  TopToBottomActionListener(LayoutDirectionMenuListener listener)
  {
    this.listener = listener;
  }
}
