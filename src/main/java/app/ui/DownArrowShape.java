/*
 * Plugin descriptor for a "downarrow" shape, with priority 4 and a default 40 by 80 size,
 * optionally carrying an image.
 */
package app.ui;

import java.awt.Image;

public class DownArrowShape extends PluginDescriptor 
{

    public static final String ARROW_NAME = "downarrow";

    static Class shapeClass;

    public DownArrowShape()
    {
        this(null);        
    }

    public DownArrowShape(Image image) 
    {
        // The class is looked up once and cached in the static field; later constructions reuse
        // its name without a lookup.
        super(ARROW_NAME, shapeClass == null ? (shapeClass = findClass("app.ui.HouseFigure")).getName() : shapeClass.getName(), "Down Arrow", "Down Arrow", image);
        setPriority(4);
        setSize(40, 80);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so a bad name fails construction with an
     * unchecked error.
     */
    static Class findClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
