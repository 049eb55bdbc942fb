/*
 * Builds a named node from a list of points. A GeneralPath starts at the first point and draws
 * straight segments through the rest, and its bounds and shape go to the superclass. The points
 * are kept as text under the single attribute key "point", which children and lookupChild expose.
 */
package app.ui;

import java.awt.Point;
import java.awt.geom.GeneralPath;
import java.util.Enumeration;
import java.util.Hashtable;

public class PolylineShape extends NamedNode {

    private Hashtable attributes;

    private String shapeType;
    /**
     * True until buildPath emits its moveTo, so only the first point starts the path and every
     * later point becomes a lineTo.
     */
    private boolean firstPoint;
    
    public String getPath() {
        return shapeType;
    }

    public String getTitle() {
        return shapeType;
    }
    
    private String formatPoints( Point[] pointList ) {
        String aggregation = "";
        for (int i =0; i<pointList.length; i++){
            Point pt = pointList[i];
            // Coordinates are truncated to int and joined by single spaces with no trailing space,
            // so (1,2),(3,4) gives "1,2 3,4"; an empty array gives an empty string.
            aggregation = aggregation + new Integer((int)pt.getX()).toString() + "," + new Integer((int)pt.getY()).toString();
            if ( i == pointList.length-1) break;
            aggregation = aggregation + " ";
        }
        return aggregation;
    }
    
    public java.util.Enumeration children() {
    	return attributes.keys();
    }

  
    
    public String lookupChild(String spec)
    {
    	// An unknown key makes get return null, so toString throws NullPointerException.
    	return attributes.get(spec).toString();
    }
    
    private void buildPath( Point[] points, GeneralPath gp ) {
        
        for( int i=0; i<points.length; i++ ) {
           if (firstPoint) {
                firstPoint = false;
                gp.moveTo((int)points[i].getX(), (int)points[i].getY());
            }
            else {
                gp.lineTo((int)points[i].getX(), (int)points[i].getY());
            }
            
        }
    }

    public PolylineShape( Point[] pointList ) {
        shapeType = "polyline_shape";
        attributes = new Hashtable();
        firstPoint = true;
        attributes.clear();
        attributes.put("point", "");
        
        // build the associated general path
        GeneralPath lineShape = new GeneralPath();
        buildPath( pointList, lineShape );

        // set the visual bounds
        super.setBoundsFromRect(lineShape.getBounds());

        // set the associated rectangle/path for further shape management
        super.setShape(lineShape);
        attributes.clear();
        attributes.put("point", formatPoints(pointList));
    }

}
