/*
 * Passes component resize events to a preview dialog, which then lays out its overlay again; the
 * listener's only state is that dialog, fixed when it is constructed.
 */
package app.ui;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

class ResizeListener6
    implements ComponentListener
{

    private final PreviewDialog owner;

    /**
     * Only size changes reposition the preview's overlay; moving, showing and hiding are ignored.
     */
    public void componentResized(ComponentEvent event)
    {
        owner.layoutOverlay();
    }

    public void componentMoved(ComponentEvent componentevent)
    {
    }

    public void componentShown(ComponentEvent componentevent)
    {
    }

    public void componentHidden(ComponentEvent componentevent)
    {
    }

     /**
      * A null dialog is accepted here but makes each later resize event throw.
      */
     ResizeListener6(PreviewDialog previewDialog)
    {
        owner = previewDialog;
    }
}
