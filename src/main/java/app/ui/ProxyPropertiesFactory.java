package app.ui;

/**
 * This is a factory class to create command objects from their XML
 * description.
 */
public class ProxyPropertiesFactory implements ElementFactory17 {
  public ProxyPropertiesFactory() {
  }

  /**
   * Returns a HandlerDispatcher when cmd equals the name of the class loaded through class$,
   * otherwise null.
   */
  public ZoomState create(XmlElementWrapper xmlWrapper) {
    ZoomState state = null;
    String type = xmlWrapper.getStringValue("cmd");
    if (type.equals(
        (cachedClass == null ? (cachedClass = class$("v.C03874")) : cachedClass).getName())) {
      HandlerDispatcher handler = new HandlerDispatcher();
      handler.setName(xmlWrapper.getStringValue("g2dName"));
      handler.setLabel(xmlWrapper.getStringValue("fromG2D"));
      int createType = xmlWrapper.getIntValue("createType");
      handler.setSelectedIndex(createType);
      // Geometry is read only for create type 1; other types leave x, y, w and h unset. As
      // GraphicShapeExporter writes them: x the step value, y the current, w the end, h the start.
      if (createType == 1) {
        handler.setStepValue(xmlWrapper.getDoubleValue("x"));
        handler.setCurrentValue(xmlWrapper.getDoubleValue("y"));
        handler.setEndValue(xmlWrapper.getDoubleValue("w"));
        handler.setStartValue(xmlWrapper.getDoubleValue("h"));
      }
      state = handler;
    }
    return state;
  }

  static Class cachedClass;

  /**
   * Loads the class by name, and a missing class becomes NoClassDefFoundError. The caller caches
   * the result in cachedClass after the first lookup.
   */
  static Class class$(String className) {
    Class clazz = null;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException cnf) {
      throw new NoClassDefFoundError(cnf.getMessage());
    }
    return clazz;
  }
}
