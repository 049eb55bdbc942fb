/*
 * Key listener for a PageLayoutPanel. On Enter it parses the column and row fields, with spaces
 * trimmed, and passes them to cellChanged. If either field is not an integer, both fields are
 * reset from the page model.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class EnterKeyHandler extends KeyAdapter
{
  private final app.ui.PageLayoutPanel panel;

  protected EnterKeyHandler(app.ui.PageLayoutPanel paramPageSetupPanel)
  {
    this.panel = paramPageSetupPanel;
  }

  public void keyPressed(KeyEvent paramKeyEvent) {
    // Every key other than Enter is ignored.
    if (paramKeyEvent.getKeyCode() != KeyEvent.VK_ENTER) {
      return;
    }

    try {
      int i = new Integer(this.panel.columnField.getText().trim()).intValue();
      int j = new Integer(this.panel.rowField.getText().trim()).intValue();

      // Row goes before column here. For example, column "3" and row "2" arrive as
      // cellChanged(null, 2, 3).
      this.panel.cellChanged(null, j, i);
    } catch (NumberFormatException localNumberFormatException) {
      // Restore the fields from the model on invalid input
      this.panel.columnField.setText(new StringBuffer().append("").append(this.panel.pageModel.getPagesAcross()).toString());
      this.panel.rowField.setText(new StringBuffer().append("").append(this.panel.pageModel.getRowsPerPage()).toString());
    }
  }
}
