/*
 * Forwards every action event to the table cell editor panel given at construction, which opens
 * its fill-color format dialog; the event itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionCommandListener2 implements ActionListener
{

    private final TableCellEditorPanel target;

    /**
     * Method actionPerformed
     *
     * @param    e                   an ActionEvent
     *
     */
    public void actionPerformed(ActionEvent e)
    {
        target.openFormatFillColorDialog();
    }
    ActionCommandListener2(TableCellEditorPanel panel)
    {
        target=panel;
    }
}
