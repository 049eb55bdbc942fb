/*
 * Enables the OptionsDialog's cancelButton18 whenever the watched table model reports a change of
 * any kind or range.
 */
package app.ui;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

class TableChangeListener
  implements TableModelListener
{
  private final OptionsDialog panel;

  TableChangeListener(OptionsDialog panel)
  {
    this.panel = panel;
  }

  public void tableChanged(TableModelEvent e) {
    this.panel.cancelButton18.setEnabled(true);
  }
}
