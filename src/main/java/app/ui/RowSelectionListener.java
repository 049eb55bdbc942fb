/*
 * When at least one table row is selected, deletes the selected rows through the table model,
 * which must be an ItemTableModel4. With no selection it does nothing.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RowSelectionListener implements ActionListener {
  public void actionPerformed(ActionEvent actionEvent) {
    if (menu.table.getSelectedRowCount()>0)
      ((ItemTableModel4)menu.table.getModel()).deleteRows(menu.table.getSelectedRows());
  }

  RowSelectionListener(TemplatePopupMenu templatePopupMenu) {
    menu = templatePopupMenu;
  }

  private final TemplatePopupMenu menu;
}
