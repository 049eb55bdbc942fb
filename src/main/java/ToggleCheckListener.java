import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

/**
 * Handler for toggling whether a DockView hides itself automatically
 *
 */
class ToggleCheckListener implements ActionListener {
  ToggleCheckListener(DockPopupMenu owner) {
    this.owner = owner;
  }
  private final DockPopupMenu owner;
  /**
   * Update the checked status
   */
  public void actionPerformed(ActionEvent ev) {
    // The source must be a JCheckBoxMenuItem. By the time the action fires, its selection already
    // shows the new state.
    JCheckBoxMenuItem src = (JCheckBoxMenuItem)ev.getSource();
    owner.dockable.setDockOn(src.isSelected());
  }
}
