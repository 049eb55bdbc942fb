package app.ui;

import org.w3c.dom.Element;

public interface XmlElementReader
{

    /**
     * Builds a HitArea from the element; malformed input is reported as a ParseException.
     */
    public abstract HitArea parse(Element element)
        throws ParseException;

    public abstract boolean canHandle(String s);
}
