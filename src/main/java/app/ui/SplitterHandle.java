/*
 * Resize grip that paints itself and registers mouse and drag listeners bound to itself.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JComponent;

/**
* Grip drawn as diagonal lines in the lower right corner.
*/
public class SplitterHandle extends JComponent
{
    Point startPoint,endPoint;
    PreviewDialog target;
    private static final Color TRANSPARENT = new Color(255,255,255,0);
    public static final Dimension DEFAULT_SIZE = new Dimension(15,15);
    public void paint(Graphics g)
    {
        // The fill uses alpha 0, so it leaves whatever is underneath visible.
        g.setColor(TRANSPARENT);
        g.fillRect(0, 0, getWidth(), getHeight());
        int startX = getWidth()-1, endX = getWidth();
        int startY = getHeight(),endY = getHeight()-1;
        Color gray = Color.GRAY;
        Color white = Color.WHITE;
        // Each pass draws two gray lines and one white one, each from the bottom edge to the right
        // edge, stepping one pixel per line with a two pixel gap between groups; on a 15 by 15
        // grip the first pass starts at x 12, 11 and 10.
        for(int k=0;k<3;k++)
        {
            startX--;
            endY--;
            startX--;
            endY--;

            g.setColor(gray);
            g.drawLine(startX,startY,endX,endY);
            startX--;
            endY--;
            g.drawLine(startX,startY,endX,endY);
            startX--;
            endY--;
            g.setColor(white);
            g.drawLine(startX,startY,endX,endY);
        }
    }
    public SplitterHandle()
    {
        addMouseListener(new DragCursorListener(this));
        addMouseMotionListener(new DragListener4(this));
    }
    public void setTarget(PreviewDialog target)
    {
        this.target = target;
    }
}
