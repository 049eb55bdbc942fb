/*
 * Mouse handler for an image preview. While an icon is set, the cursor shows a hand over the
 * preview, and releasing the mouse opens an editor dialog that shows the icon in a perspective
 * preview panel.
 */
package app.ui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

class PreviewMouseListener
    implements MouseListener
{

    public void mouseClicked(MouseEvent mouseevent)
    {
    }

    /**
     * The cursor changes only while an icon is
     * set.
     */
    public void mouseEntered(MouseEvent mouseevent)
    {
        if(owner.icon != null)
            owner.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    public void mouseExited(MouseEvent mouseevent)
    {
        if(owner.icon != null)
            owner.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public void mousePressed(MouseEvent mouseevent)
    {
    }

    public void mouseReleased(MouseEvent mouseevent)
    {
        if(owner.icon != null)
        {
            // The dialog is owned by the preview's top-level frame or dialog; with any other root
            // nothing is shown.
            Component root = SwingUtilities.getRoot(owner);
            EditorDialog dialog = null;
            if(root instanceof JFrame)
                dialog = new EditorDialog((JFrame)root, 4);
            else
            if(root instanceof JDialog)
                dialog = new EditorDialog((JDialog)root, 4);
            else
                return;
            // The panel gets the same icon that is shown in the preview.
            PerspectivePreviewPanel ppp = new PerspectivePreviewPanel(owner.icon);
            dialog.setPane(ppp);
            dialog.pack();
            dialog.show();
        }
    }

    private final ImagePreview owner;

    PreviewMouseListener(ImagePreview imagepreview)
    {
        super();
        owner = imagepreview;
    }
}
