package app.ui;

import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses only while the source label is not being edited.
 */
class GuardedPressAdapter extends FocusOnPressListener
{
    public void mousePressed(MouseEvent ev)
    {
        // The event source must be an EditableLabel, or the cast throws ClassCastException.
        EditableLabel label = (EditableLabel) ev.getSource();
        // Presses while the label is editing are dropped here.
        if (!label.isEditing())
        {
            super.mousePressed(ev);
        }
    }

    public GuardedPressAdapter(CrcCardPanel panel)
    {
        super(panel);
    }
}
