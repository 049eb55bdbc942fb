/*
 * Paints connectors as edges with sequence-message rules. The end arrowhead follows the
 * connector's step size, and connectors named SequenceMessage or SequenceDurationMessage are drawn
 * as one straight line, while others use the inherited path drawing. Step size 4 draws with a
 * dashed stroke and then restores the previous one. startPoint and endPoint are scratch points
 * reused across draws.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;

public class SequenceMessageRenderer extends EdgePainter
    implements Renderable
{

    private Point endPoint;
    private Point startPoint;
    private static final float DASH_PATTERN[] = {
        5F
    };
    private static final BasicStroke SOLID_STROKE = new BasicStroke(2.5F);
    private static final float LINE_WIDTH = 1F;
    private static final BasicStroke DASHED_STROKE;
    private ArrowHead alternateStyle;
    private ArrowHead defaultStyle;

    public SequenceMessageRenderer()
    {
        startPoint = new Point();
        endPoint = new Point();
        alternateStyle = new ArrowHead(4);
        defaultStyle = new ArrowHead(2);
    }

    public SequenceMessageRenderer(ArrowHead startHandle, ArrowHead endHandle)
    {
        super(startHandle, endHandle);
        startPoint = new Point();
        endPoint = new Point();
        alternateStyle = new ArrowHead(4);
        defaultStyle = new ArrowHead(2);
    }

    /**
     * Step size 3 selects ArrowHead(4) and any other value ArrowHead(2). The choice is made before
     * super.updateHandles runs.
     */
    public void updateHandles(Connector connector)
    {
        if(((MarkerDragTool)connector).getStepSize() == 3)
            endHandle = alternateStyle;
        else
            endHandle = defaultStyle;
        super.updateHandles(connector);
    }

    public void drawSelectedPath(Graphics2D graphics2D, Connector connector)
    {
        MarkerDragTool connectorView = (MarkerDragTool)connector;
        graphics2D.setColor(connectorView.getForeground());
        Point stPoint = connectorView.getPath().getStartPoint();
        Point edPoint = connectorView.getPath().getEndPoint();
        startPoint.setLocation(stPoint.x, stPoint.y);
        endPoint.setLocation(edPoint.x, edPoint.y);
        // A SequenceMessage with both a source and a target shape is drawn horizontally at the
        // start point's y.
        if(connectorView.getSourceShape() != null && connectorView.getTargetShape() != null && connectorView.getShapeName().equals("SequenceMessage"))
            endPoint.y = startPoint.y;
        if(connectorView.getStepSize() == 4)
        {
            Stroke previousStroke = graphics2D.getStroke();
            graphics2D.setStroke(DASHED_STROKE);
            if(connectorView.getShapeName().equals("SequenceMessage") || connectorView.getShapeName().equals("SequenceDurationMessage"))
                graphics2D.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y);
            else
                super.drawSelectedPath(graphics2D, connector);
            // Restores the caller's stroke so the dash applies only to this connector.
            graphics2D.setStroke(previousStroke);
        } else
        if(connectorView.getShapeName().equals("SequenceMessage") || connectorView.getShapeName().equals("SequenceDurationMessage"))
            graphics2D.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y);
        else
            super.drawSelectedPath(graphics2D, connector);
    }

    private void applyMode(int mode)
    {
    }

    static 
    {
        // Width 1, butt cap, miter join, miter limit 10, dashes from offset 0.
        DASHED_STROKE = new BasicStroke(1.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10F, DASH_PATTERN, 0.0F);
    }
}
