/*
 * On action, first shows the wizard's updating panel and then starts its unzip, reaching the
 * wizard through the action list panel.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener3 implements ActionListener {
  private final ActionListPanel panel;

  public void actionPerformed(ActionEvent e) {
    panel.wizard.getUpdatingPanel().showUpdatingPanel();
    panel.wizard.getUpdatingPanel().startUnzip();
  }

  ToolbarActionListener3(ActionListPanel actionlistpanel) {
    panel = actionlistpanel;
  }
}
