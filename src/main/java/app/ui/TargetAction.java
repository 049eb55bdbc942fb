package app.ui;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Base for actions bound to one diagram shape. The initial enabled state is set at construction.
 */
public abstract class TargetAction extends AbstractAction {
  protected DiagramShape target;
  /**
   * @param name action name
   * @param icon action icon
   * @param stage initial enabled state
   * @param target target shape
   */
  public TargetAction(String name, Icon icon, boolean stage, DiagramShape target) {
    super(name, icon);
    setEnabled(stage);
    this.target = target;
  }
}
