/*
 * Builds a polygon shape from an array of points. The points define the shape and its bounds, and
 * are also kept as text under the "point" property, which children lists and lookupChild reads.
 * getPath and getTitle both return the fixed type "polygon_shape".
 */
package app.ui;

import java.awt.Point;
import java.awt.Polygon;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A polygon shape whose points are kept as a property.
 */
public class PolygonShape extends NamedNode {
    private Hashtable properties;
    private String type;
    

    public String getPath() {
        return type;
    }
    

    public String getTitle() {
        return type;
    }
    

    /**
     * Writes each point as "x,y" with a single space between points. For example, (1,2),(3,4)
     * gives "1,2 3,4", and an empty array gives "".
     */
    private String formatPoints(Point[] points) {
        String target = "";
        for (int i = 0; i < points.length; i++) {
            target += (new Integer((int)points[i].getX()).toString()) + "," + 
                (new Integer((int)points[i].getY())).toString();
            if (i == (points.length - 1))
                break;
            target += " ";
        }
        
        return target;
    }
    
    
    public Enumeration children() {
        return properties.keys();
    }
    

    public PolygonShape(Point[] points) {
        properties = new Hashtable();
        type = "polygon_shape";

        properties.clear();
        properties.put("point", "");
        
        Polygon poly = new Polygon();
        this.addPoints(points, poly);
        super.setBoundsFromRect(poly.getBounds());
        super.setShape(poly);

        // Add known properties:
        properties.clear();
        properties.put("point", this.formatPoints(points));
    }
    

    public String lookupChild(String s) {
        // Only "point" is stored. Any other key makes get return null, and toString then throws
        // NullPointerException.
        return properties.get(s).toString();
    }
    
    
    private void addPoints(Point[] points, Polygon poly) {
        for (int i = 0; i < points.length; i++)
            poly.addPoint((int)points[i].getX(), (int)points[i].getY());
    }
}
