/*
 * Rebuilds a ClickableBridge shape from an XML element when the element's cmd value equals the
 * name of the class loaded from the literal below. The g2dName and drawType values are copied, and
 * each child node is replayed as one path segment. Any other cmd yields null.
 */
package app.ui;

import java.util.Iterator;

import org.apache.batik.ext.awt.geom.ExtendedGeneralPath;

public class ShapeParser implements ElementFactory17 {
    static Class shapeClass;
    
    public ZoomState create(XmlElementWrapper wrapper1) {
		String s = wrapper1.getStringValue("cmd");
		// The class is resolved on first use and cached in shapeClass, so later calls skip
		// Class.forName.
		String className = (shapeClass == null) ? (shapeClass=classForName("v.C08183")).getName() : shapeClass.getName();
		if(s.equals(className)) {
		    ClickableBridge geshape = new ClickableBridge();
		    geshape.setG2dName(wrapper1.getStringValue("g2dName"));
		    geshape.setDrawType(wrapper1.getIntValue("drawType"));
		    ExtendedGeneralPath generalpath = new ExtendedGeneralPath();
		    for(Iterator iterator = wrapper1.iterateNodes(); iterator.hasNext();) {
			XmlElementWrapper wrapper2 = (XmlElementWrapper)iterator.next();
			// segType 0 to 4 map to moveTo, lineTo, quadTo, curveTo and closePath, reading two,
			// two, four, six or no coordinates from seg0 onward; other values add nothing.
			switch(wrapper2.getIntValue("segType")) {
			case 0:
			    generalpath.moveTo(wrapper2.getFloatValue("seg0"), wrapper2.getFloatValue("seg1"));
			    break;

			case 1:
			    generalpath.lineTo(wrapper2.getFloatValue("seg0"), wrapper2.getFloatValue("seg1"));
			    break;

			case 2:
			    generalpath.quadTo(wrapper2.getFloatValue("seg0"), wrapper2.getFloatValue("seg1"), wrapper2.getFloatValue("seg2"), wrapper2.getFloatValue("seg3"));
			    break;

			case 3:
			    generalpath.curveTo(wrapper2.getFloatValue("seg0"), wrapper2.getFloatValue("seg1"), wrapper2.getFloatValue("seg2"), wrapper2.getFloatValue("seg3"), wrapper2.getFloatValue("seg4"), wrapper2.getFloatValue("seg5"));
			    break;

			case 4:
			    generalpath.closePath();
			    break;
			}
		    }

		    geshape.setDrawType(wrapper1.getIntValue("drawType"));
		    geshape.setPath(generalpath);
		    return geshape;
		}
		return null;
    }

    /**
     * Turns a missing class into the unchecked NoClassDefFoundError, so callers need no throws
     * clause.
     */
    static Class classForName(String s) {
	try {
	    return Class.forName(s);
	}
	catch(ClassNotFoundException classnotfoundexception) {
	    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
	}
    }
}
