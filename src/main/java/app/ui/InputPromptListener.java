/*
 * A menu action that asks the user for a name in an input dialog and sets it on the target;
 * cancelling leaves the target unchanged.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;

class InputPromptListener implements ActionListener {
  private final String initialValue;
  private final RadioChoiceMenu element;
  private final NamedItem9 target;
  private final boolean useInitialValue;

  /**
   * When useInitialValue is false, the dialog starts empty whatever initialValue holds.
   */
  InputPromptListener(RadioChoiceMenu element, boolean useInitialValue, String initialValue, NamedItem9 target) {
    this.element = element;
    this.useInitialValue = useInitialValue;
    this.initialValue = initialValue;
    this.target = target;
  }

  public void actionPerformed(ActionEvent e) {
    StringBuffer sb = new StringBuffer();
    sb.append("Please specify ");
    // For an element named "size", the prompt reads "Please specify size: ".
    sb.append(this.element.name);
    sb.append(": ");
    // Expects the radio item to sit in a popup whose invoker's parent is another popup, a submenu
    // inside a popup; any other nesting throws ClassCastException. That outer popup's invoker is
    // the component whose root window owns the dialog.
    JRadioButtonMenuItem szMenuItem = (JRadioButtonMenuItem)e.getSource();
    JPopupMenu popupMenu = (JPopupMenu)szMenuItem.getParent();
    popupMenu = (JPopupMenu)popupMenu.getInvoker().getParent();
    Component c = popupMenu.getInvoker();
    String valueName = JOptionPane.showInputDialog(SwingUtilities.getRoot(c), sb.toString(), this.useInitialValue ? this.initialValue : null);
    // JOptionPane returns null on cancel, so only a confirmed entry, even an empty one, is
    // applied.
    if (valueName != null) {
      this.target.setName(valueName);
    }

  }
}
