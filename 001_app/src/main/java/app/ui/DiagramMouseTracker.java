package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class DiagramMouseTracker implements MouseListener
{
    private final PreviewDialog owner;

    public void mouseExited(MouseEvent mouseevent)
    {
        // The presenter refreshes on exit only when no button is held and all three bars are
        // shown.
        if (!owner.showing && !owner.documentBar.isHidden() && !owner.previewBar.isHidden() && !owner.generalBar.isHidden())
        {
            owner.opened = false;
            owner.presenter.refresh();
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
        // Marks a press in progress, so an exit during a drag does not refresh the presenter.
        owner.showing = true;
    }

    public void mouseEntered(MouseEvent mouseevent)
    {
        // Entering always opens and shows, whatever the press state.
        owner.opened = true;
        owner.presenter.show();
    }

    public void mouseClicked(MouseEvent mouseevent)
    {
    }
}
