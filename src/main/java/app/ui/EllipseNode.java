/*
 * Named node shaped as an ellipse, storing its four geometry values as strings in a Hashtable
 * keyed "x", "y", "width" and "height". children enumerates those keys, lookupChild returns the
 * string stored for one.
 */
package app.ui;

import java.awt.geom.Ellipse2D;
import java.util.Enumeration;
import java.util.Hashtable;

public  class EllipseNode extends NamedNode
{
    private String shapeName = "ellipse_shape";
    private Hashtable properties = new Hashtable();

    public String getTitle()
    {
        return shapeName;
    }

    public String lookupChild(String layer)
    {
        // An unknown key makes get return null, so toString throws NullPointerException.
        return properties.get(layer).toString();
    }

    public EllipseNode(int x, int y, int width, int height)
    {
        properties.clear();
        properties.put("x", "");
        properties.put("y", "");
        properties.put("width", "");
        properties.put("height", "");

        super.setBounds(x, y, width, height);
        super.setShape(new Ellipse2D.Float(x, y, width, height));

        properties.clear();
        // The map was cleared again so the empty placeholders give way to real values; e.g. x = 5
        // stores "5".
        properties.put("x", new Integer(x).toString());
        properties.put("y", new Integer(y).toString());
        properties.put("width", new Integer(width).toString());
        properties.put("height", new Integer(height).toString());
    }

    public String getPath()
    {
        return shapeName;
    }

    public Enumeration children()
    {
        return properties.keys();
    }
}
