package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class DiagramMouseTracker implements MouseListener
{
    private final PreviewDialog owner;

    public void mouseExited(MouseEvent mouseevent)
    {
        // The presenter restarts its hover timer (to hide the popup) on exit only when no button
        // is held and no toolbar popup is showing.
        if (!owner.showing && !owner.documentBar.isActive() && !owner.previewBar.isActive() && !owner.generalBar.isActive())
        {
            owner.opened = false;
            owner.presenter.restartOrStopHoverTimer();
        }
    }

    DiagramMouseTracker(PreviewDialog previewdialog)
    {
        owner = previewdialog;
    }

    public void mouseReleased(MouseEvent mouseevent)
    {
        owner.showing = false;
    }

    public void mousePressed(MouseEvent mouseevent)
    {
        // Marks a press in progress, so an exit during a drag does not restart the hover timer.
        owner.showing = true;
    }

    public void mouseEntered(MouseEvent mouseevent)
    {
        // Entering always opens and stops the hover timer, whatever the press state.
        owner.opened = true;
        owner.presenter.stopHoverTimer();
    }

    public void mouseClicked(MouseEvent mouseevent)
    {
    }
}
