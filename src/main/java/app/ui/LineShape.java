/*
 * Line shape node whose children are the four endpoint coordinate names, each mapped to its value
 * as a string.
 */
package app.ui;

import java.awt.geom.Line2D;
import java.util.Enumeration;
import java.util.Hashtable;

public class LineShape extends NamedNode {

    public String getTitle()
    {
        return shapeName;
    }

    /**
     * Expects x1, y1, x2 or y2, and returns the decimal string the constructor stored for it.
     */
    public String lookupChild(String s)
    {
        return coordinates.get(s).toString();
    }

    private Hashtable coordinates;
    private String shapeName;

    public String getPath()
    {
        return shapeName;
    }

    /**
     * Bounds come from the line's bounding box. For (10, 40, 30, 20) that is x 10, y 20, width 20,
     * height 20. The table is then refilled with the four integers as decimal strings.
     */
    public LineShape(int i, int j, int k, int l)
    {
        coordinates = new Hashtable();
        shapeName = "line_shape";
        coordinates.clear();
        coordinates.put("x1", "");
        coordinates.put("y1", "");
        coordinates.put("x2", "");
        coordinates.put("y2", "");
        Line2D line2d = new java.awt.geom.Line2D.Double(i, j, k, l);
        super.setBoundsFromRect(line2d.getBounds());
        super.setShape(line2d);
        coordinates.clear();
        coordinates.put("x1", (new Integer(i)).toString());
        coordinates.put("y1", (new Integer(j)).toString());
        coordinates.put("x2", (new Integer(k)).toString());
        coordinates.put("y2", (new Integer(l)).toString());
    }

    /**
     * Enumerates the four coordinate keys in Hashtable order, which is unspecified.
     */
    public Enumeration children()
    {
        return coordinates.keys();
    }
}
