/*
 * Mouse handler that resizes a CRC card panel through a separate preview panel: a press records
 * the start size and mouse position, drags resize the visible preview, and a release hides the
 * preview and gives its size to the card.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;

class ResizeDragHandler implements MouseListener, MouseMotionListener
{
    private int startY;
    private JPanel dragPanel;
    private CrcCardPanel target;
    private int startX;
    private int startHeight;
    private int startWidth;

    public void mouseEntered(MouseEvent e)
    {
        target.setCursor(Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR));
    }

    public void mouseDragged(MouseEvent e)
    {
        dragPanel.setVisible(true);
        dragPanel.setLocation(target.getLocation());
        // Size follows the mouse offset from the press point; from 200 by 100, pressed at 190,90
        // and dragged to 100,70, the raw size is 110 by 80, raised to the 150 by 60 minimum as 150
        // by 80.
        int newWidth = startWidth + e.getX() - startX;
        int newHeight = startHeight + e.getY() - startY;

        dragPanel.setSize(Math.max(newWidth, 150), Math.max(newHeight, 60));
    }

    public ResizeDragHandler(CrcCardPanel target, JPanel dragPanel)
    {
        this.target = target;
        this.dragPanel = dragPanel;
    }

    public void mousePressed(MouseEvent e)
    {
        startWidth = target.getWidth();
        startHeight = target.getHeight();
        dragPanel.setSize(target.getSize());
        dragPanel.setLocation(target.getLocation());
        dragPanel.setCursor(Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR));
        startX = e.getX();
        startY = e.getY();
        dragPanel.setVisible(true);
    }

    public void mouseMoved(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
        target.setCursor(Cursor.getDefaultCursor());
    }

    public void mouseReleased(MouseEvent e)
    {
        dragPanel.setVisible(false);
        // The card takes the preview's size, already clamped, and is validated so its layout
        // follows.
        target.setSize(dragPanel.getSize());
        target.validate();
        target.setCursor(Cursor.getDefaultCursor());
        dragPanel.setCursor(Cursor.getDefaultCursor());
    }

    public void mouseClicked(MouseEvent e)
    {
    }
}
