/*
 * Writes a stroke holder as a "G" child of the given XML element, recording its class name as cmd,
 * its name, and the BasicStroke's width, cap, join and miter limit. A dashed stroke also gets a
 * "Dashes" child holding the dash phase and one "Dash" child per dash length. The object it was
 * given is returned.
 */
package app.ui;

import java.awt.BasicStroke;

public class StrokeSerializer implements ClassMerger {
	public ZoomState merge(final ZoomState object,
    	final ZoomState strokeObject,final XmlElementWrapper xmlElement) {
		final StrokeHolder strokeObject_S = (StrokeHolder)object;
		final BasicStroke basicStrocke = strokeObject_S.getStroke();
        final XmlElementWrapper element = xmlElement.addChild("G");
        
        element.setAttribute2("cmd",strokeObject_S.getClass().getName());
        element.setAttribute2("g2dName",strokeObject_S.getName());
        element.setFloatAttribute("strokeWidth",
            basicStrocke.getLineWidth());
        element.setIntAttribute("cap",basicStrocke.getEndCap());
        element.setIntAttribute("join",basicStrocke.getLineJoin());
        element.setFloatAttribute("mil-Limit",
            basicStrocke.getMiterLimit());

        // A solid stroke has a null dash array and so gets no Dashes child.
        if (basicStrocke.getDashArray() != null) {
            XmlElementWrapper dashEle = element.addChild("Dashes");
            dashEle.setFloatAttribute("dashPhrase",basicStrocke.
                getDashPhase());

            for (int i = 0;i < basicStrocke.getDashArray().length;i++) {
                dashEle.addChild("Dash").setFloatAttribute("dashPoint",
                    basicStrocke.getDashArray()[i]);
            }
        }

        return object;
	}
}
