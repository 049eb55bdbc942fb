/*
 * Input listener that resizes a DocumentPanel's width by a horizontal mouse drag, while every key
 * and other mouse callback does nothing. mousePressed records the panel width and the pointer x.
 * Each mouseDragged then sets the width to that start width plus the pointer's movement since the
 * press, and keeps the height.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class ResizeDragHandler2 extends NoOpInputListener
{
    private int mouseX;
    private int startX;
    private int startWidth;
    private DocumentPanel component;

    public void keyTyped(KeyEvent keyevent)
    {
    }

    public void mouseExited(MouseEvent mouseevent)
    {
    }

    public ResizeDragHandler2(DocumentPanel panel)
    {
        setComponent(panel);
    }

    public void mouseReleased(MouseEvent mouseevent)
    {
    }

    public DocumentPanel getComponent()
    {
        return component;
    }

    public void keyReleased(KeyEvent keyevent)
    {
    }

    public void mouseMoved(MouseEvent mouseevent)
    {
    }

    public void keyPressed(KeyEvent keyevent)
    {
    }

    public void mousePressed(MouseEvent mouseevent)
    {
        startWidth = getComponent().getWidth();
        startX = mouseevent.getX();
    }

    public void mouseClicked(MouseEvent mouseevent)
    {
    }

    public void setComponent(DocumentPanel panel)
    {
        component = panel;
    }

    public void mouseEntered(MouseEvent mouseevent)
    {
    }

    public void mouseDragged(MouseEvent mouseevent)
    {
        mouseX = mouseevent.getX();
        // Example: start width 300, pressed at x 10 and dragged to x 45 give width 335; a drag to
        // the left shrinks the width by the same amount, with no lower limit.
        int deltaX = mouseX - startX;
        getComponent().setSize(startWidth + deltaX, getComponent().getHeight());
        // The preferred size is set to match, so a later layout keeps the new width; doLayout then
        // lays out the panel's children again.
        getComponent().setPreferredSize(getComponent().getSize());
        getComponent().doLayout();
    }
}
