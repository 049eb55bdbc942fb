/*
 * Builds an arc drawing command from a parsed XML element when its "cmd" attribute equals the name
 * of one specific class, copying the shape attributes onto a new EventForwarder3; any other
 * command yields null.
 */
package app.ui;

public class ArcCommandReader
    implements ElementFactory17
{
    static Class arcCommandClass;

    public ArcCommandReader()
    {
    }

    public ZoomState create(XmlElementWrapper xmlconstruct)
    {
        String s = xmlconstruct.getStringValue("cmd");
        // The class is resolved on the first call and cached in arcCommandClass, so later calls
        // only compare names; if the class cannot be found, NoClassDefFoundError is thrown.
        if(s.equals((arcCommandClass == null ? (arcCommandClass = classForName("v.C06007")) : arcCommandClass).getName()))
        {
            EventForwarder3 arccommand = new EventForwarder3();
            arccommand.setG2dName(xmlconstruct.getStringValue("g2dName"));
            arccommand.setDrawType(xmlconstruct.getIntValue("drawType"));
            arccommand.setCellWidth(xmlconstruct.getDoubleValue("x"));
            arccommand.setOffsetY(xmlconstruct.getDoubleValue("y"));
            arccommand.setOffsetX(xmlconstruct.getDoubleValue("w"));
            arccommand.setCellHeight(xmlconstruct.getDoubleValue("h"));
            arccommand.setGridRows(xmlconstruct.getIntValue("arcAng"));
            arccommand.setGridColumns(xmlconstruct.getIntValue("startAng"));
            return arccommand;
        } else
        {
            return null;
        }
    }

    /**
     * Wraps the checked ClassNotFoundException in an unchecked error that keeps its message, so
     * the lookup can sit inside an expression.
     */
    static Class classForName(String s)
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
