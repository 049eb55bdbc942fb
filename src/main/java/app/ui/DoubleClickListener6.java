/*
 * Opens the owner panel's fill color dialog when the left button is clicked with a click count
 * above one, as in a double click.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class DoubleClickListener6 extends MouseAdapter
  {
    private final TableCellEditorPanel owner;

    public void mouseClicked(MouseEvent e)
    {
      if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() > 1)
      {
        owner.openFormatFillColorDialog();
      }
    }

    DoubleClickListener6(TableCellEditorPanel owner)
    {
      this.owner = owner;
    }
  }
