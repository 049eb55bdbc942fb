/*
 * Action listener that makes the diagram of its TableRowPopupMenu fire a property reset with the
 * fixed key "0lyt" on each event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener27
  implements ActionListener
{
  public void actionPerformed(ActionEvent actionevent) {
    owner.diagram.firePropertyReset("0lyt");
  }

  ToolbarActionListener27(TableRowPopupMenu menu) {
    owner = menu;
  }

  private final TableRowPopupMenu owner;
}
