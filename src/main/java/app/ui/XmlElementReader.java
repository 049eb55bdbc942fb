package app.ui;

import org.w3c.dom.Element;

public interface XmlElementReader
{

    /**
     * Builds a HitArea from the element; malformed input is reported as a ParseException2.
     */
    public abstract HitArea parse(Element element)
        throws ParseException2;

    public abstract boolean canHandle(String s);
}
