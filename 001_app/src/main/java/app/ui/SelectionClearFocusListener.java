package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class SelectionClearFocusListener extends FocusAdapter
{
  private final SourceEditor table;

  SelectionClearFocusListener(SourceEditor paramSourceEditor)
  {
    this.table = paramSourceEditor;
  }

  /**
   * The table's view must be a SequenceGridPanel. Every column flag is set to false each time the
   * table gains focus.
   */
  public void focusGained(FocusEvent paramFocusEvent)
  {
    SequenceGridPanel localSequenceGridPanel = (SequenceGridPanel)this.table.getPainter();
    for (int i = 0; i < localSequenceGridPanel.getColumnFlags().length; i++)
      localSequenceGridPanel.getColumnFlags()[i] = false;
  }
}
