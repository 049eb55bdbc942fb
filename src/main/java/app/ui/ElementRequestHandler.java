/*
 * Turns a stored element into an EventForwarder4 carrying its g2dName and its x, y, w and h values
 * as position and size; any other cmd value yields null.
 */
package app.ui;

public class ElementRequestHandler implements ElementFactory17 {
   public ZoomState create(XmlElementWrapper xml2) {
      ZoomState graphicElement = null;
      // The class named by the string is loaded once and cached in elementClass; if it cannot be
      // found, loadClass throws NoClassDefFoundError.
      if (xml2.getStringValue("cmd").equals((elementClass == null ? ( elementClass = loadClass("v.C09218")): elementClass).getName()) ) {
         EventForwarder4 object = new EventForwarder4();
         object.setG2dName(xml2.getStringValue("g2dName"));
         object.setX(xml2.getDoubleValue("x"));
         object.setY(xml2.getDoubleValue("y"));
         object.setWidth(xml2.getDoubleValue("w"));
         object.setHeight(xml2.getDoubleValue("h"));
         graphicElement = object;
      }
   
      return graphicElement;
   }
      static Class loadClass (String className) {
      try {
       return Class.forName(className);
      } catch (ClassNotFoundException ex) {
       throw new NoClassDefFoundError (ex.getMessage());
      }
    }
  static Class elementClass;
}
