/*
 * Reacts to DOM events on SVG circles by turning the circle yellow and adding three elements
 * beside it: a blue copy moved to cx 100, a red 40 by 40 square at (40,40) and a blue line from
 * (0,0) to (40,40). The square and the line are also stored on the owning panel as its hover and
 * focus elements, replacing the earlier ones. Events on other targets are ignored.
 */
package app.ui;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.svg.SVGCircleElement;

public class SvgCircleClickHandler implements EventListener {

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    private final SvgPanel2 owner;

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new SvgCircleClickHandler object.
     */
    public SvgCircleClickHandler(SvgPanel2 svgPanel2) {
        this.owner = svgPanel2;
    }

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////
    public void handleEvent(Event evt) {
        if (evt.getTarget() instanceof SVGCircleElement) {
            Element el = (Element) evt.getTarget();
            el.setAttribute("fill", "yellow");

            Element parent = (Element) el.getParentNode();

            // The deep copy is taken after the yellow fill is set, so it starts yellow and is then
            // changed to blue.
            Element circle = (Element) el.cloneNode(true);
            circle.setAttribute("cx", "100");
            circle.setAttribute("fill", "blue");

            // The new elements are created in the SVG namespace so they are treated as SVG shapes
            // rather than plain XML.
            String svgNS = "http://www.w3.org/2000/svg";
            Element rect = ((Document) owner.svgDocument).createElementNS(svgNS, "rect");
            rect.setAttribute("x", "40");
            rect.setAttribute("y", "40");
            rect.setAttribute("width", "40");
            rect.setAttribute("height", "40");
            rect.setAttribute("fill", "red");

            owner.hoverElement = rect;

            owner.focusElement = ((Document) owner.svgDocument).createElementNS(svgNS,
                    "line");
            owner.focusElement.setAttribute("x1", "0");
            owner.focusElement.setAttribute("y1", "0");
            owner.focusElement.setAttribute("x2", "40");
            owner.focusElement.setAttribute("y2", "40");
            owner.focusElement.setAttribute("style",
                "fill:green; stroke:blue; stroke-width:3");

            // They are appended in this order, so the square paints over the copy and the copy
            // over the line; each event adds three more elements.
            parent.appendChild(owner.focusElement);
            parent.appendChild(circle);
            parent.appendChild(rect);
        }
    }
}
