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
        // An arc is built only when "cmd" equals the fully qualified name of the loaded class. Any
        // other command gives null. Bounds are read as doubles and both angles as ints.
        if(s.equals((arcCommandClass == null ? (arcCommandClass = classForName("v.C06007")) : arcCommandClass).getName()))
        {
            EventForwarder3 arccommand = new EventForwarder3();
            arccommand.setG2dName(xmlconstruct.getStringValue("g2dName"));
            arccommand.setDrawType(xmlconstruct.getIntValue("drawType"));
            arccommand.setX(xmlconstruct.getDoubleValue("x"));
            arccommand.setY(xmlconstruct.getDoubleValue("y"));
            arccommand.setW(xmlconstruct.getDoubleValue("w"));
            arccommand.setH(xmlconstruct.getDoubleValue("h"));
            arccommand.setArcAngle(xmlconstruct.getIntValue("arcAng"));
            arccommand.setStartAngle(xmlconstruct.getIntValue("startAng"));
            return arccommand;
        } else
        {
            return null;
        }
    }

    /**
     * Wraps the checked exception in an Error, so create needs no try block.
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
