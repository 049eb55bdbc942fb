/*
 * Rebuilds a font command from XML. create returns a ForwardingEventHandler filled with the
 * graphics name, font name, size and style, but only when the element's cmd attribute equals the
 * name of a class loaded by name; otherwise it returns null.
 */
package app.ui;

public class FontFactory2 implements ElementFactory17 {

	public ZoomState create (XmlElementWrapper xml_element) {
		// The class is loaded on the first call and cached in commandClass; a missing class raises
		// NoClassDefFoundError instead of returning null.
		if (xml_element.getStringValue ("cmd").equals ((commandClass != null) ? commandClass : (commandClass = loadClass ("v.C06616")).getName())) {
			ForwardingEventHandler fontcmd = new ForwardingEventHandler ();
			fontcmd.setGraphicsName(xml_element.getStringValue ("g2dName"));
			fontcmd.setFontName(xml_element.getStringValue ("f-name"));
			fontcmd.setFontSize(xml_element.getIntValue ("f-size"));
			fontcmd.setFontStyle(xml_element.getIntValue ("f-style"));
			return fontcmd;
		} else
			return null;
	}
	
	static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

	static Class commandClass;

}
