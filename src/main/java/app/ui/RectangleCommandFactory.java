/*
 * Builds a DelegatingListener2 from an XML element whose cmd value names one particular class,
 * copying its name and its x, y, w and h numbers; any other element gives null.
 */
package app.ui;

public class RectangleCommandFactory
    implements ElementFactory17 
{
    static Class targetClass;

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public ZoomState create(XmlElementWrapper map)
    {
        // The class is resolved once and cached in targetClass; if it cannot be loaded,
        // classForName raises NoClassDefFoundError.
        if(map.getStringValue("cmd").equals((targetClass == null ? (targetClass = classForName("v.C08933")) : targetClass).getName()))
        {
            DelegatingListener2 obj = new DelegatingListener2();
            obj.setName(map.getStringValue("g2dName"));
            obj.setX(map.getDoubleValue("x"));
            obj.setY(map.getDoubleValue("y"));
            obj.setWidth(map.getDoubleValue("w"));
            obj.setHeight(map.getDoubleValue("h"));
            return obj;
        } else
        {
            return null;
        }
    }
}
