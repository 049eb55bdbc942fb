/*
 * Edge painter that holds a name and a role and draws a connector's end decorations. drawHandles
 * needs a path of at least two points. At each end it paints the inherited handle if one is set,
 * and otherwise draws a LinkDecorationPainter preview from the neighbouring point to the end
 * point.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

public class ConnectorEndLabelPainter extends EdgePainter
{

    private LinkDrawer startDecorator;
    private LinkDrawer endDecorator;
    private String name;
    private String role;

    public String getName()
    {
        return name;
    }

    public String getRole()
    {
        return role;
    }

    public void setRole(String s)
    {
        role = s;
    }

    public void drawHandles(Graphics graphics, Connector connector)
    {
        PointSequence pointlist = connector.getPath();
        // Both ends need a neighbour point, index 1 or size - 2, so a null or single-point path
        // draws nothing.
        if(pointlist == null || pointlist.size() <= 1)
            return;
        Graphics2D graphics2d = (Graphics2D)graphics;
        if(startHandle != null)
        {
            startHandle.paint(graphics, pointlist.getFirst(), pointlist.getPoint(1), connector.getBackground(), connector.getForeground(), connector.getDiagram().getZoom());
        } else
        if(startDecorator.getTarget() != null)
            startDecorator.drawPreview(graphics2d, pointlist.getPoint(1), pointlist.getFirst());
        if(endHandle != null)
        {
            Point point = pointlist.getLast();
            // For a two-point path, size - 2 is 0, so the neighbour of the last point is the first
            // point.
            Point point1 = pointlist.getPoint(pointlist.size() - 2);
            endHandle.paint(graphics, point, point1, connector.getBackground(), connector.getForeground(), connector.getDiagram().getZoom());
        } else
        if(endDecorator != null)
        {
            Point point2 = pointlist.getLast();
            Point point3 = pointlist.getPoint(pointlist.size() - 2);
            endDecorator.drawPreview(graphics2d, point3, point2);
        }
    }

    public void setName(String s)
    {
        name = s;
    }

    public ConnectorEndLabelPainter()
    {
        startDecorator = new LinkDecorationPainter();
        endDecorator = new LinkDecorationPainter();
    }
}
