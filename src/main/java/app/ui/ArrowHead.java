/*
 * Draws an arrowhead at one end of a link line, in a style chosen by an int code. paint first
 * calls updateEndpoints, which fills the shared tip, wing, center and base-tip points from the
 * link's two ends and the zoom. It then draws from those points in the switch case for the current
 * style. The arrowFilled flag switches most styles to a half variant. getEndPoint reads the points
 * left by the last update, so its result is only current after paint or updateEndpoints has run.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.geom.Point2D;

public class ArrowHead {
    private double length;
    private double width;
    public static final int ARROW_SIMPLE = 1;
    public static final int ARROW_LINE = 2;
    public static final int ARROW_TRIANGLE = 3;
    public static final int ARROW_CIRCLE = 4;
    public static final int ARROW_CROSS = 5;
    public static final int ARROW_BAR = 6;
    public static final int ARROW_DIAMOND = 7;
    public static final int ARROW_OPEN = 8;
    public static final int ARROW_DOT = 9;
    /**
     * Style code, one of the ARROW_ constants; it starts at 2 (ARROW_LINE) until the constructor
     * applies the caller's value. Codes with no case in paint, such as ARROW_SIMPLE, draw nothing.
     */
    private int shapeType = 2;
    /**
     * Set by setFilled and read through isFilled; when true, most styles draw only the
     * tip-to-wingA side instead of the whole shape.
     */
    private boolean arrowFilled = false;
    /**
     * These Point objects are reused and rewritten in place on every update: tip is always the
     * link start, and wingA and wingB are LinkGeometry's end and start points.
     */
    private Point tip = new Point();
    private Point wingA = new Point();
    private Point wingB = new Point();
    /**
     * baseTipA and baseTipB change only for the bar and open styles, taken from a second
     * LinkGeometry built at center.
     */
    private Point baseTipA;
    private Point baseTipB;
    /**
     * Replaced only for the cross, bar, diamond, open and dot styles; other styles keep the
     * previous value, which is (0,0) at first.
     */
    private Point center;
    private boolean filled;

    private int max4(int a, int b, int c, int d) {
        return Math.max(Math.max(Math.max(a, b), c), d);
    }

    private int min4(int a, int b, int c, int d) {
        return Math.min(Math.min(Math.min(a, b), c), d);
    }

    public boolean isFilled() {
        return arrowFilled;
    }

    public ArrowHead(int dotstyle) {
        center = new Point();
        baseTipA = new Point();
        baseTipB = new Point();
        filled = true;
        // Unzoomed sizes; updateEndpoints multiplies them by zoom, while the dot style uses length
        // without zoom for its diameter.
        length = 3D;
        width = 4D;
        setShapeType(dotstyle);
    }

    /**
     * root becomes the tip of the head. The same zoom is passed as both factors to
     * updateEndpoints, so the bar/open center offset also scales with zoom.
     */
    public void paint(Graphics g, Point root, Point target, Color fillColor, Color outlineColor, double zoom) {
        updateEndpoints(root, target, zoom, zoom);
        
        switch(shapeType) {
        // When filled, only one side is drawn, giving a half arrow.
        case ARROW_LINE:
            g.setColor(outlineColor);
            g.drawLine(tip.x, tip.y, wingA.x, wingA.y);
            if (!isFilled())
                g.drawLine(tip.x, tip.y, wingB.x, wingB.y);
            break;
        case ARROW_TRIANGLE: 
            g.setColor(outlineColor);
            
            // The filled variant draws one edge plus a line from wingA to the midpoint of the
            // wings; otherwise a closed triangle is drawn.
            if (isFilled()) {
                g.drawLine(tip.x, tip.y, wingA.x, wingA.y);
                g.drawLine(wingA.x, wingA.y, (wingA.x+wingB.x)/2, (wingA.y+wingB.y)/2);
            } else {
                g.drawLine(tip.x, tip.y, wingA.x, wingA.y);
                g.drawLine(wingA.x, wingA.y, wingB.x, wingB.y);
                g.drawLine(wingB.x, wingB.y, tip.x, tip.y);
            }
            break;
        // Filled with fillColor and then outlined; the polygon is the full triangle, or the half
        // triangle tip, wingA, wing midpoint when filled.
        case ARROW_CIRCLE: 
        {
            Polygon poly = new Polygon();
            if(isFilled()) {
                poly.addPoint(tip.x, tip.y);
                poly.addPoint(wingA.x, wingA.y);
                poly.addPoint((wingA.x+wingB.x)/2,(wingA.y+wingB.y)/2);
            } else {
                poly.addPoint(tip.x, tip.y);
                poly.addPoint(wingA.x, wingA.y);
                poly.addPoint(wingB.x, wingB.y);
            }
            
            g.setColor(fillColor);
            g.fillPolygon(poly);
            g.setColor(outlineColor);
            g.drawPolygon(poly);
            break;
        }
        
        // Outline only: tip, wingA, center and, if not filled, wingB, giving a four-sided shape or
        // a three-sided half.
        case ARROW_CROSS: 
        {
            Polygon poly = new Polygon();
            poly.addPoint(tip.x, tip.y);
            poly.addPoint(wingA.x, wingA.y);
            poly.addPoint(center.x, center.y);
            if(!isFilled())
                poly.addPoint(wingB.x, wingB.y);
            g.setColor(outlineColor);
            g.drawPolygon(poly);
            break;
        }
        
        // Same outline as the cross case, plus a line from center to each base tip (only baseTipA
        // when filled).
        case ARROW_BAR:
        {
            Polygon poly = new Polygon();
            poly.addPoint(tip.x, tip.y);
            poly.addPoint(wingA.x, wingA.y);
            poly.addPoint(center.x, center.y);
            if(!isFilled())
                poly.addPoint(wingB.x, wingB.y);
            g.setColor(outlineColor);
            g.drawPolygon(poly);
            g.drawLine(center.x, center.y, baseTipA.x, baseTipA.y);
            if(!isFilled())
                g.drawLine(center.x, center.y, baseTipB.x, baseTipB.y);
            break;
        }
        
        // Both fill and outline use outlineColor, so the shape is solid in the outline colour.
        case ARROW_DIAMOND:
        {
            Polygon poly = new Polygon();
            poly.addPoint(tip.x, tip.y);
            poly.addPoint(wingA.x, wingA.y);
            poly.addPoint(center.x, center.y);
            if(!isFilled())
                poly.addPoint(wingB.x, wingB.y);
            g.setColor(outlineColor);
            g.fillPolygon(poly);
            g.setColor(outlineColor);
            g.drawPolygon(poly);
            break;
        }
        
        // Like the bar case, but the polygon is filled with fillColor before it is outlined.
        case ARROW_OPEN:
        {
            Polygon poly = new Polygon();
            poly.addPoint(tip.x, tip.y);
            poly.addPoint(wingA.x, wingA.y);
            poly.addPoint(center.x, center.y);
            if(!isFilled())
                poly.addPoint(wingB.x, wingB.y);
            g.setColor(fillColor);
            g.fillPolygon(poly);
            g.setColor(outlineColor);
            g.drawPolygon(poly);
            g.drawLine(center.x, center.y, baseTipA.x, baseTipA.y);
            if(!isFilled())
                g.drawLine(center.x, center.y, baseTipB.x, baseTipB.y);
            break;
        }
        
        // Draws in the Graphics object's current colour, since neither colour argument is set in
        // this case.
        case ARROW_DOT:
        {
            float tipX = tip.x;
            float baseX = center.x;
            float tipY = tip.y;
            float baseY = center.y;
            // Returns before pathLength is used as a divisor, which would be zero when tip and
            // center coincide.
            if(tipX == baseX && tipY == baseY) 
            {
                break;
            }
            float directionX;
            if(tipX < baseX)
                directionX = 1.0F;
            else
                directionX = -1F;
            float directionY;
            if(tipY < baseY)
                directionY = 1.0F;
            else
                directionY = -1F;
            // Multiplying by the direction sign makes pathX and pathY absolute distances; the same
            // signs put the side back when the dot centre is computed.
            double pathX = (baseX - tipX) * directionX;
            double pathY = (baseY - tipY) * directionY;
            double pathLength = Point2D.distance(tipX, tipY, baseX, baseY);
            // With the default length 3, the diameter is 12 and the radius 6, and the dot centre
            // sits 18 (1.5 diameters) back from center towards the tip. If the line is shorter
            // than 18 the factor goes negative and the dot lands past the tip.
            int dotDiameter = (int)(length * 4D);
            int dotRadius = dotDiameter / 2;
            double endPointX = (pathX / pathLength) * (pathLength - (double)dotDiameter * 1.5D);
            double endPointY = (pathY / pathLength) * (pathLength - (double)dotDiameter * 1.5D);
            double centerX = tipX + (endPointX * directionX);
            double centerY = tipY + (endPointY * directionY);
            // Swapping pathX and pathY gives a bar at right angles to the line. Trace tip (0,0),
            // center (0,40): the dot centre is (0,22), the offsets are 5 and 0, and the bar runs
            // from (5,22) to (-5,22).
            double dotOffsetX = (pathY / pathLength) * (dotRadius - 1);
            double dotOffsetY = (pathX / pathLength) * (dotRadius - 1);
            g.drawOval((int)(centerX - dotRadius), (int)(centerY - dotRadius), dotDiameter, dotDiameter);
            g.drawLine((int)(centerX - (dotOffsetX * directionX)), (int)(centerY + (dotOffsetY * directionY)), (int)(centerX + (dotOffsetX * directionX)), (int)(centerY - (dotOffsetY * directionY)));
            break;
        }
        }
    }

    /**
     * The ints are stored as doubles and only take effect at the next updateEndpoints.
     */
    public void setSize(int length, int width) {
        this.length = length;
        this.width = width;
    }

    public void setFilled(boolean filled) {
        arrowFilled = filled;
    }

    public void setShapeType(int type) {
        shapeType = type;
    }

    public int getShapeType() {
        return shapeType;
    }

    /**
     * mousePosition only scales the bar/open center offset and the second LinkGeometry's width;
     * every style gets tip and both wings first.
     */
    public void updateEndpoints(Point start, Point end, double zoom, double mousePosition) {
        LinkGeometry linkGeometry = new LinkGeometry(start, end, length * zoom, width * zoom);
        tip.setLocation(start.x, start.y);
        wingA.setLocation(linkGeometry.getEndPoint().x, linkGeometry.getEndPoint().y);
        wingB.setLocation(linkGeometry.getStartPoint().x, linkGeometry.getStartPoint().y);
        
        // Line, triangle, circle and unhandled styles stop here with only tip and wings updated.
        if(shapeType != ARROW_CROSS && shapeType != ARROW_DIAMOND && shapeType != ARROW_DOT) {
            if(shapeType == ARROW_BAR || shapeType == ARROW_OPEN) {
                // With width 4 and a factor of 1, the third argument is 24; it grows with both
                // width and the factor.
                center = new Point(GeometryUtil.pointAlongLine(start, end, (int)(width * mousePosition * 6D)));
                linkGeometry = new LinkGeometry(center, end, length * zoom, width * mousePosition);
                baseTipA.setLocation(linkGeometry.getEndPoint().x, linkGeometry.getEndPoint().y);
                baseTipB.setLocation(linkGeometry.getStartPoint().x, linkGeometry.getStartPoint().y);
            } else if(shapeType == ARROW_DOT) {
                // never reached: ARROW_DOT is handled by the outer else branch
                center = new Point(tip);
                linkGeometry = new LinkGeometry(start, end, length * zoom, (width / 2D) * zoom);
                wingA.setLocation(linkGeometry.getEndPoint().x, linkGeometry.getEndPoint().y);
                wingB.setLocation(linkGeometry.getStartPoint().x, linkGeometry.getStartPoint().y);
            }
        } else {
            // Cross, diamond and dot compute center the same way as bar and open, but get no base
            // tips.
            center = new Point(GeometryUtil.pointAlongLine(start, end, (int)(width * mousePosition * 6D)));
        }
    }

    /**
     * Cross, diamond and bar report center; every other style, including open and dot, reports the
     * tip. The live field is returned, not a copy.
     */
    public Point getEndPoint() {
        Point endPoint = tip;
        if(shapeType == ARROW_CROSS || shapeType == ARROW_DIAMOND || shapeType == ARROW_BAR)
            endPoint = center;
        return endPoint;
    }
}
