/*
 * Paints a diagram connector: its polyline path, optional arrowheads at either end, small square
 * handles on each vertex, and text labels near each end. paintEdge drives the sequence. It first
 * refreshes the arrowheads' geometry from the connector path and zoom. It then draws either a
 * plain highlighted path or the full set of path, arrowheads, vertex squares and labels. The two
 * ArrowHead fields are state shared by the geometry update and the path drawing, so the path ends
 * meet whatever end points the arrowheads last computed.
 */
package app.ui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.Iterator;

public class EdgePainter extends EmptyMarker
{

    /**
     * Half of HANDLE_SIZE, subtracted from a vertex coordinate so each 6 by 6 square is centered
     * on that vertex; for a vertex at (40, 20) the square spans x 37 to 43 and y 17 to 23.
     */
    public static final int HALF_HANDLE = 3;
    public static final int HANDLE_SIZE = 6;

    /**
     * Either arrowhead may be null; that end of the path is then drawn to its raw path point, and
     * no arrowhead is updated or painted there.
     */
    protected ArrowHead startHandle = null;
    protected ArrowHead endHandle = null;

    public EdgePainter( ArrowHead startHandle, ArrowHead endHandle )
    {
        this.startHandle = startHandle;
        this.endHandle = endHandle;
    }

    public void setEndHandle( ArrowHead endHandle )
    {
        this.endHandle = endHandle;
    }

    public void setStartHandle( ArrowHead startHandle )
    {
        this.startHandle = startHandle;
    }

    /**
     * Places text beside the segment running from 'from' toward 'to', choosing the offset by the
     * segment's direction so the label sits clear of the line, for example left of the start point
     * when the segment runs leftward. The graphics is scaled by the zoom first, so positions are
     * divided by it; the text grows with the diagram while staying anchored at the path
     * coordinate.
     */
    private void drawLabel( Graphics2D graphics, Color color, Point from, Point to,
                            String text, Connector connector )
    {
        // A connector with no font gets no label, and the graphics scale is left untouched.
        if (connector.getFont() == null) return;
        FontMetrics font = graphics.getFontMetrics();
        int w = font.stringWidth(text);
        // Line height plus descent, used for labels placed below the start point.
        int h = font.getHeight() + font.getDescent();

        int hInset = 10;
        int vInset = 10;

        graphics.setColor(color);

        double scale = connector.getDiagram().getZoom();
        graphics.scale(scale, scale);

        // Segment running straight down: the text goes right of and below the start. With from
        // (100, 50), zoom 2 and h 20 it is drawn at (55, 40) in scaled space, which lands at (110,
        // 80) on the device.
        if (from.x == to.x && from.y < to.y)
        {
            graphics.drawString(text, (int) ((from.x + hInset) / scale),
                    (int) ((from.y + vInset + h) / scale));
        }
        else if (from.x == to.x && from.y > to.y)
        {
            graphics.drawString(text, (int) ((from.x + hInset) / scale),
                    (int) ((from.y - vInset) / scale));
        }
        else if (from.y == to.y && from.x < to.x)
        {
            graphics.drawString(text, (int) ((from.x + hInset) / scale),
                    (int) ((from.y - vInset) / scale));
        }
        else if (from.y == to.y && from.x > to.x)
        {
            graphics.drawString(text, (int) ((from.x - w - hInset) / scale),
                    (int) ((from.y - vInset) / scale));
        }
        else if (from.x < to.x && from.y > to.y)
        {
            graphics.drawString(text, (int) ((from.x + w) / scale),
                    (int) ((from.y - vInset) / scale));
        }
        else if (from.x < to.x && from.y < to.y)
        {
            graphics.drawString(text, (int) ((from.x + hInset) / scale),
                    (int) ((from.y - vInset) / scale));
        }
        else if (from.x > to.x && from.y < to.y)
        {
            graphics.drawString(text, (int) ((from.x + hInset) / scale),
                    (int) ((from.y + h + vInset) / scale));
        }
        else if (from.x > to.x && from.y > to.y)
        {
            graphics.drawString(text, (int) ((from.x - w - hInset) / scale),
                    (int) ((from.y - vInset) / scale));
        }
        else graphics.drawString(text, from.x, from.y);

        // Undoes the zoom scale so later drawing on the same graphics is unaffected; every branch
        // above reaches this line.
        graphics.scale(1.0D / scale, 1.0D / scale);
    }

    /**
     * Draws the path segment by segment. The first point is replaced by the start arrowhead's end
     * point and the last by the end arrowhead's end point, when those arrowheads exist. A
     * one-point path draws nothing, and a null or empty path returns at once.
     */
    public void drawPath( Graphics2D graphics, Connector connector )
    {
        if (connector.getPath() == null || connector.getPath().size() <= 0)
            return;

        Iterator points = connector.getPath().iterator();

        Point previous, current = (Point) points.next();

        if (getStartHandle() != null)
            current = getStartHandle().getEndPoint();

        while (points.hasNext())
        {
            previous = current;
            current = (Point) points.next();
            // Only the final point is swapped, detected by the iterator having nothing left after
            // it.
            if (!points.hasNext() && getEndHandle() != null)
                current = getEndHandle().getEndPoint();
            graphics.drawLine(previous.x, previous.y, current.x, current.y);
        }
    }

    /**
     * Recomputes each arrowhead from its end point, the neighbouring point that gives the
     * direction of the terminal segment, and the diagram zoom. Needs at least two points; shorter
     * paths leave the arrowheads unchanged.
     */
    public void updateHandles( Connector connector )
    {
        PointSequence path = connector.getPath();
        double scale = connector.getDiagram().getZoom();

        if (path != null && path.size() > 1)
        {
            if (startHandle != null)
            {
                Point start = path.getFirst();
                Point next = path.getPoint(1);
                startHandle.updateEndpoints(start, next, scale, scale);
            }
            if (endHandle != null)
            {
                Point end = path.getLast();
                Point previous = path.getPoint(path.size() - 2);
                endHandle.updateEndpoints(end, previous, scale, scale);
            }
        }
    }

    /**
     * The first label is drawn at the start, oriented along the first segment. The second is drawn
     * at the end, oriented along the last segment read backward from the end point. Each label is
     * therefore pushed away from its own end of the line. Text length is tested before trimming.
     */
    public void drawLabels( Graphics2D graphics, Connector connector )
    {
        String text = connector.getLabel6();

        if (text != null && text.length() > 0 && connector.getPath().size() > 1 &&
                graphics.getFontMetrics() != null)
        {
            text = text.trim();
            Point start = connector.getPath().getFirst();
            Point next = connector.getPath().getPoint(1);
            drawLabel(graphics, connector.getForeground(), start, next, text,
                    connector);
        }

        text = connector.getText2();

        if (text != null && text.length() > 0 && connector.getPath().size() > 1 &&
                graphics.getFontMetrics() != null)
        {
            text = text.trim();
            Point end = connector.getPath().getLast();
            Point previous = connector.getPath().getPoint(connector.getPath().size() - 2);
            drawLabel(graphics, connector.getForeground(), end, previous, text,
                    connector);
        }
    }

    public ArrowHead getEndHandle()
    {
        return endHandle;
    }

    public EdgePainter()
    {
    }

    /**
     * Vertex squares are painted only for a connector that is not highlighted and either has a
     * grid size other than 1 or is busy. With a grid size other than 1, the color is light gray
     * when the tool controller holds more than one item and black otherwise; the busy case uses
     * the warning outline color. The anchor point, when present, is painted orange on top.
     */
    public final void drawVertexHandles( Graphics graphics, Connector connector )
    {
        boolean paint = false;

        if (!connector.isHighlighted())
        {
            if (connector.getGridSize() != 1)
            {
                paint = true;
                if (connector.getDiagram().getToolController().getItems().size() > 1)
                    graphics.setColor(Color.lightGray);
                else graphics.setColor(Color.black);
            }
            else if (connector.isBusy())
            {
                paint = true;
                graphics.setColor(WarningOverlay.outlineColor);
            }
        }

        if (paint)
        {
            Iterator points = connector.getPath().iterator();
            Point point;

            while (points.hasNext())
            {
                point = (Point) points.next();
                graphics.fillRect(point.x - HALF_HANDLE,
                        point.y - HALF_HANDLE, HANDLE_SIZE,
                        HANDLE_SIZE);
            }

            if (connector.getAnchorPoint() != null)
            {
                graphics.setColor(Color.orange);
                point = connector.getAnchorPoint();
                graphics.fillRect(point.x - HALF_HANDLE, point.y - HALF_HANDLE,
                        HANDLE_SIZE, HANDLE_SIZE);
            }
        }

    }

    /**
     * Paints each arrowhead against the connector background, using the terminal point and its
     * neighbour. The color is the warning outline color while the connector is busy and its
     * foreground otherwise. Requires at least two path points.
     */
    public void drawHandles( Graphics graphics, Connector connector )
    {
        PointSequence path = connector.getPath();

        if (path != null && path.size() > 1)
        {
            Color color = connector.isBusy() ? WarningOverlay.outlineColor :
                    connector.getForeground();

            if (startHandle != null)
                startHandle.paint(graphics, path.getFirst(), path.getPoint(1),
                        connector.getBackground(), color, connector.getDiagram().getZoom());

            if (endHandle != null)
                endHandle.paint(graphics, path.getLast(), path.getPoint(path.size() - 2),
                        connector.getBackground(), color, connector.getDiagram().getZoom());

        }

    }

    public void drawSelectedPath( Graphics2D graphics, Connector connector )
    {
        if (connector.isBusy())
            graphics.setColor(WarningOverlay.outlineColor);
        else graphics.setColor(connector.getForeground());
        drawPath(graphics, connector);
    }

    public ArrowHead getStartHandle()
    {
        return startHandle;
    }

    /**
     * Handles are updated first because drawPath reads the arrowheads' end points; without this
     * step the path would be drawn to stale end points.
     */
    public void paintEdge( Graphics2D graphics, Connector connector )
    {
        updateHandles(connector);

        // A highlighted connector, unless generation flags are enabled, gets only its path in the
        // default color, with no arrowheads, vertex squares or labels.
        if (connector.isHighlighted() && !GenerationFlags.enabled)
        {
            graphics.setColor(DiagramElement3.DEFAULT_COLOR);
            drawPath(graphics, connector);
        }
        else
        {
            drawSelectedPath(graphics, connector);
            drawHandles(graphics, connector);
            drawVertexHandles(graphics, connector);
            drawLabels(graphics, connector);
        }

    }
}
