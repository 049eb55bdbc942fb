/*
 * Turns a saved XML element into a ListenableComponent holding a BasicStroke, but only when its
 * "cmd" value equals the cached class's name; otherwise it returns null. Width, cap, join and
 * "mil-Limit" come from the element, and an optional "Dashes" child adds the dash array and phase.
 */
package app.ui;

import java.awt.BasicStroke;

/**
 * This class is responsible for creating a wrapped BasicStroke from saved XML
 * data.
 */
public class BasicStrokeReader implements ElementFactory17 {

  static Class strokeHolderClass;

  public BasicStrokeReader() {
    super();
  }

  public ZoomState create(XmlElementWrapper data) {
    // The class is resolved once, then reused from the static field.
    if (data.getStringValue("cmd").equals(((strokeHolderClass == null) ? (strokeHolderClass = classForName("v.C03721")) : strokeHolderClass).getName())) {
      ListenableComponent strokeHolder = new ListenableComponent();
      strokeHolder.setG2dName(data.getStringValue("g2dName"));
      if (data.getOrCreate("Dashes", 0) != null) {
        XmlElementWrapper dashesEntry = data.getOrCreate("Dashes", 0);
        float[] dashes = new float[dashesEntry.size13()];
        for (int i = 0; i < dashes.length; i++) {
          dashes[i] = dashesEntry.getAt(i).getFloatValue("dashPoint");
        }
        // The phase is read from the Dashes child, not from data.
        strokeHolder.setStroke(new BasicStroke(data.getFloatValue("strokeWidth"), data.getIntValue("cap"), data.getIntValue("join"), data.getFloatValue("mil-Limit"), dashes, dashesEntry.getFloatValue("dashPhrase")));
      } else {
        strokeHolder.setStroke(new BasicStroke(data.getFloatValue("strokeWidth"), data.getIntValue("cap"), data.getIntValue("join"), data.getFloatValue("mil-Limit")));
      }
      return strokeHolder;
    }
    return null;
  }

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // Rethrown unchecked, so callers need no throws clause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
