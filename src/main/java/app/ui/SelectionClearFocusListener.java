/*
 * When the editor gains focus, sets every entry of its painter's column flag array to false; the
 * painter must be a SequenceGridPanel or a ClassCastException is thrown.
 */
package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class SelectionClearFocusListener extends FocusAdapter
{
  private final SourceEditor table;

  SelectionClearFocusListener(SourceEditor table)
  {
    this.table = table;
  }

  public void focusGained(FocusEvent e)
  {
    SequenceGridPanel sequenceGridPanel = (SequenceGridPanel)this.table.getPainter();
    for (int i = 0; i < sequenceGridPanel.getColumnFlags().length; i++)
      sequenceGridPanel.getColumnFlags()[i] = false;
  }
}
