/*
 * Reaches the panel through the LayoutDirectionMenuListener's owner and updates three things in a
 * fixed order: the style button icon, the orientation label text, and the project's page layout,
 * which is set to 0.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Menu action that updates the owner's icon and caption and then the preview's paper order to
 * left to right, so the control and the preview change together.
 */
class LeftToRightActionListener
  implements ActionListener
{
  private final LayoutDirectionMenuListener listener;

  public void actionPerformed(ActionEvent event)
  {
    this.listener.owner.styleButton.setIcon(IconConstants.LEFT_TO_RIGHT_ICON);
    this.listener.owner.orientationLabel.setText("From left to right");
    this.listener.owner.project.setPageLayout(0);
  }

  LeftToRightActionListener(LayoutDirectionMenuListener listener)
  {
    this.listener = listener;
  }
}
