/*
 * Rebuilds a PathShapeElement from a saved XML element. This happens only when the element's "cmd"
 * value equals the name of a class that is loaded once by name. In that case it reads the name and
 * the draw type, turns each child node into a segment of a GeneralPath, and sets that path on the
 * shape. For any other "cmd" it returns null.
 */
package app.ui;

import java.awt.geom.GeneralPath;
import java.util.Iterator;

public class DrawingPathParser
    implements ElementFactory17
{

	/**
	 * Class looked up lazily on the first call to create and cached here for later calls.
	 */
	static Class pathClass;

	public ZoomState create(XmlElementWrapper q)
        {
		Class class1 = pathClass;
		if(class1 == null)
                {
			if(pathClass == null)
				class1 = pathClass = classForName("v.C08183");
			else
				class1 = pathClass;
		}
		if(q.getStringValue("cmd").equals(class1.getName()))
                {
			PathShapeElement lifecycleevent = new PathShapeElement();
			lifecycleevent.setName(q.getStringValue("g2dName"));
			lifecycleevent.setDrawType(q.getIntValue("drawType"));
			GeneralPath generalpath = new GeneralPath();
			for(Iterator iterator = q.iterateNodes(); iterator.hasNext();)
                        {
				XmlElementWrapper q1 = (XmlElementWrapper)iterator.next();
				// segType selects the GeneralPath call: 0 (moveTo) and 1 (lineTo) read seg0 and
				// seg1, 2 (quadTo) reads seg0 to seg3, 3 (curveTo) reads seg0 to seg5, and 4
				// closes the path; any other value adds nothing. For example, a child with segType
				// 1, seg0 10 and seg1 20 adds a line to (10, 20).
				switch(q1.getIntValue("segType"))
                                {
				case 0: // '\0'
					generalpath.moveTo(q1.getFloatValue("seg0"), q1.getFloatValue("seg1"));
					break;

				case 1: // '\001'
					generalpath.lineTo(q1.getFloatValue("seg0"), q1.getFloatValue("seg1"));
					break;

				case 2: // '\002'
					generalpath.quadTo(q1.getFloatValue("seg0"), q1.getFloatValue("seg1"), q1.getFloatValue("seg2"), q1.getFloatValue("seg3"));
					break;

				case 3: // '\003'
					generalpath.curveTo(q1.getFloatValue("seg0"), q1.getFloatValue("seg1"), q1.getFloatValue("seg2"), q1.getFloatValue("seg3"), q1.getFloatValue("seg4"), q1.getFloatValue("seg5"));
					break;

				case 4: // '\004'
					generalpath.closePath();
					break;
                                }
                        }
			lifecycleevent.setDrawType(q.getIntValue("drawType"));
			lifecycleevent.setPath(generalpath);
			return lifecycleevent;
		} else
                {
			return null;
		}
	}

	static Class classForName(String s)
        {
		try
                {
			return Class.forName(s);
		} catch(ClassNotFoundException classnotfoundexception)
                {
			// A missing class reaches the caller of create as a NoClassDefFoundError, not as a
			// checked exception.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

}
