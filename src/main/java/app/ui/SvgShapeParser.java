/*
 * Turns the elements of an SVG document into figure objects by offering each element to a fixed
 * list of shape converters. convertDocument visits every element in document order, and
 * convertElement asks each converter whether it handles the tag name. Whatever parse returns is
 * collected into one Vector.
 */
package app.ui;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.svg.SVGDocument;

public class SvgShapeParser {

    Vector converters;

    /**
     * The order here (circle, rectangle, ellipse, line, polygon, polyline) fixes the order of the
     * figures produced for one element when several converters accept it.
     */
    public SvgShapeParser()
    {
        converters = new Vector();
        CircleParser circle = new CircleParser();
        RectangleParser rectangle = new RectangleParser();
        EllipseShapeParser ellipse = new EllipseShapeParser();
        LineElementParser line = new LineElementParser();
        PolygonShapeParser polygon = new PolygonShapeParser();
        PolylineParser polyline = new PolylineParser();

        converters.add(circle);
        converters.add(rectangle);
        converters.add(ellipse);
        converters.add(line);
        converters.add(polygon);
        converters.add(polyline);
    }

    public Vector convertDocument(SVGDocument doc)
    {
        Document d = (Document) doc;
        // "*" matches every element at any depth, so shapes nested inside groups are found too; an
        // element that no converter accepts adds nothing.
        NodeList nl = d.getElementsByTagName("*");
        Vector elems = new Vector();
        for (int i = 0; i < nl.getLength(); i++)
        {
            EventTarget t = (EventTarget) nl.item(i);
            // The null and Element checks guard the cast to Element below.
            if (t != null && t instanceof Element)
            {
                convertElement((Element) t, elems);
            }
        }
        return elems;
    }

    /**
     * An element accepted by several converters yields one figure each. A ParseException2 is logged
     * and only that figure is skipped, so the rest still convert.
     */
    private void convertElement(Element element, Vector elems)
    {
        XmlElementReader parser;
        for (int i = 0; i < converters.size(); i++)
        {
            parser = (XmlElementReader) converters.elementAt(i);
            if (parser.canHandle(element.getTagName()))
            {
                // convert element
                try
                {
                    HitArea fig = parser.parse(element);
                    elems.add(fig);
                }
                catch (ParseException2 pe)
                {
                    Log.logThrowableWarning(pe);
                }
            }
        }
    }
}
