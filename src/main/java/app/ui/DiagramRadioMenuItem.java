/*
 * A radio menu item that adds a CommitListener built around itself in every constructor, and can
 * mark itself as the selected item on an optional dropdown button.
 */
package app.ui;

import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JRadioButtonMenuItem;

public class DiagramRadioMenuItem extends JRadioButtonMenuItem implements ToolItem {
  protected PopupDropdownButton handler;

  public void refresh() {
  }

  public DiagramRadioMenuItem(String text) {
    super(text);
    addActionListener(listener);
  }

  /**
   * Does nothing until setHandler has supplied a button.
   */
  final void fireHandler() {
    if (handler != null) {
      handler.setSelectedItem(this);
    }
  }

  public DiagramRadioMenuItem(Icon icon) {
    super(icon);
    addActionListener(listener);
  }

  public void setHandler(PopupDropdownButton handler) {
    this.handler = handler;
  }

  public DiagramRadioMenuItem() {
    addActionListener(listener);
  }

  public DiagramRadioMenuItem(String s, Icon icon) {
    super(s, icon);
    addActionListener(listener);
  }

  /**
   * Java runs field initializers before constructor bodies, so this listener already exists when
   * each constructor adds it, even though it is declared last.
   */
  private ActionListener listener = new CommitListener(this);
}
