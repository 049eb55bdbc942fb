/*
 * Builds a DelegatingListener3 from an XML element describing a draw command, copying its g2dName,
 * drawType and the x and y of each child point; elements naming another command yield null.
 */
package app.ui;

public class DrawCommandParser implements ElementFactory17 {
	
	static Class drawCommandClass;

	public ZoomState create(XmlElementWrapper c) {
		// The class is looked up once by name and cached in the static field; if it cannot be
		// found, classForName throws NoClassDefFoundError.
		if (c.getStringValue("cmd").equals((drawCommandClass == null ? (drawCommandClass = classForName("v.C09567")) : drawCommandClass).getName())) {
                        DelegatingListener3 listener = new DelegatingListener3();
                        listener.setG2dName(c.getStringValue("g2dName"));
                        listener.setDrawType(c.getIntValue("drawType"));
                        int size = c.size13();
                        double[] xs = new double[size];
                        double[] ys = new double[size];
			for (int i = 0; i < xs.length; i++) {
                                xs[i] = c.getAt(i).getDoubleValue("x");
                                ys[i] = c.getAt(i).getDoubleValue("y");
			}
			listener.setXValues(xs);
			listener.setYValues(ys);
			return listener;
		} else {
			return null;
		}
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
