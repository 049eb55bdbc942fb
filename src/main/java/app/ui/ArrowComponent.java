/*
 * Paints a fixed arrow preview. It fills the component white and draws a blue vertical line from
 * (50,100) up to (50,20). It then has a link painter draw the arrow decoration over that line,
 * using the "SolidArrow1" shape that the constructor fetches from the shape registry.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JComponent;

class ArrowComponent extends JComponent {

    private LinkDrawer arrow;

    protected void paintComponent(Graphics g) {

        Graphics2D g2 = (Graphics2D) g;

        g2.setColor(Color.WHITE);
        g2.fillRect(0, 0, this.getWidth(), this.getHeight());

        int x1 = 50;
        int y1 = 20;
        int y2 = 100;

        Point start  = new Point(x1, y2);
        Point end  = new Point(x1, y1);

        g2.setColor(Color.BLUE);
        g2.drawLine((int) start.getX(), (int) start.getY(), (int) end.getX(), (int) end.getY());

        // The start point is the lower one, so the decoration is drawn along the upward line. This
        // relies on the constructor having already set the painter and its target shape.
        arrow.drawPreview(g2, start, end);
    }

    public ArrowComponent() {
        arrow = new LinkDecorationPainter();
        LineShape2 proto = ShapeRegistry.getInstance().createShape("SolidArrow1");
        arrow.setTarget(proto);
    }

}
