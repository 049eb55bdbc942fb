/*
 * Subclasses FocusOnPressListener and makes its press handling depend on the table's editing
 * state; everything else is inherited.
 */
package app.ui;

import java.awt.event.MouseEvent;

import javax.swing.JTable;

/**
 * The CRC card's list view press handler: a press focuses the card only while no table cell is
 * being edited, so a running cell edit keeps the focus (the table twin of GuardedPressAdapter).
 */
class TableEditSafeMouseHandler extends FocusOnPressListener
{
    public void mousePressed(MouseEvent ev)
    {
        // The event source must be a JTable (the card's list view), or the cast throws.
        JTable table = (JTable) ev.getSource();
        if (!table.isEditing())
        {
            // The inherited handling runs only when no edit is in progress, so during an edit the
            // press is left to the table alone.
            super.mousePressed(ev);
        }
    }

    public TableEditSafeMouseHandler(CrcCardPanel panel)
    {
        super(panel);
    }
}
