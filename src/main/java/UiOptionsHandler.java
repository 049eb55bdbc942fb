import java.beans.Introspector;
import java.beans.PropertyDescriptor;

/**
 * Keeps the UI options in the options file: every simple property (text, number, boolean or
 * character with a getter and a setter) is one option element named after the property, under a
 * title element named after the section. Defaults are those of a newly built UiOptions.
 */
public class UiOptionsHandler implements OptionHandler {

    public String getOptionTitleFor() {
        return "UIOptions";
    }

    /**
     * The options object this handler persists, built with its defaults.
     */
    protected ObservableConfig createDefaults() {
        return new UiOptions();
    }

    public void initDefaults(ObservableConfig config) throws PersistException {
        ObservableConfig defaults = createDefaults();
        if (!defaults.getClass().isInstance(config))
            throw new PersistException(this, config);
        try {
            PropertyDescriptor[] properties = simpleProperties(config);
            for (int i = 0; i < properties.length; i++)
                properties[i].getWriteMethod().invoke(config, properties[i].getReadMethod().invoke(defaults));
        } catch (Exception e) {
            Log.logThrowable(e);
        }
    }

    /**
     * Unknown names and values that don't parse are skipped; the property keeps its value.
     */
    public void readOptions(ObservableConfig config, XmlElementWrapper element) throws PersistException {
        if (!createDefaults().getClass().isInstance(config) || !"title".equals(element.getNodeName2()))
            throw new PersistException(this, config);
        PropertyDescriptor[] properties = simpleProperties(config);
        for (int i = 0, n = element.countChildren("option"); i < n; i++) {
            XmlElementWrapper option = element.getChildElementNamedAt("option", i);
            AttributeWrapper name = option.getAttributeNode2("name");
            for (int j = 0; name != null && j < properties.length; j++) {
                if (properties[j].getName().equals(name.getValue2())) {
                    try {
                        String text = option.getTextNodeAt(0) == null ? "" : option.getTextNodeAt(0).getContents();
                        properties[j].getWriteMethod().invoke(config, parse(properties[j].getPropertyType(), text));
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    public void writeOptions(ObservableConfig config, XmlElementWrapper element) throws PersistException {
        if (!createDefaults().getClass().isInstance(config))
            throw new PersistException(this, config);
        XmlElementWrapper title = element.appendChildElement("title", true);
        title.setStringAttribute("name", getOptionTitleFor());
        PropertyDescriptor[] properties = simpleProperties(config);
        for (int i = 0; i < properties.length; i++) {
            try {
                Object value = properties[i].getReadMethod().invoke(config);
                if (value == null)
                    continue;
                XmlElementWrapper option = title.appendChildElement("option", true);
                option.setStringAttribute("name", properties[i].getName());
                option.appendTextChild(String.valueOf(value), true);
            } catch (Exception e) {
                Log.logThrowable(e);
            }
        }
    }

    private static PropertyDescriptor[] simpleProperties(ObservableConfig config) {
        java.util.Vector result = new java.util.Vector();
        try {
            PropertyDescriptor[] all = Introspector.getBeanInfo(config.getClass(), ObservableConfig.class).getPropertyDescriptors();
            for (int i = 0; i < all.length; i++) {
                Class type = all[i].getPropertyType();
                if (all[i].getReadMethod() != null && all[i].getWriteMethod() != null && type != null
                        && (type.isPrimitive() || type == String.class))
                    result.add(all[i]);
            }
        } catch (Exception e) {
            Log.logThrowable(e);
        }
        return (PropertyDescriptor[]) result.toArray(new PropertyDescriptor[result.size()]);
    }

    private static Object parse(Class type, String text) {
        String value = text.trim();
        if (type == String.class)
            return text;
        if (type == boolean.class)
            return Boolean.valueOf(value);
        if (type == char.class)
            return new Character(value.charAt(0));
        if (type == int.class)
            return Integer.valueOf(value);
        if (type == long.class)
            return Long.valueOf(value);
        if (type == short.class)
            return Short.valueOf(value);
        if (type == byte.class)
            return Byte.valueOf(value);
        if (type == float.class)
            return Float.valueOf(value);
        return Double.valueOf(value);
    }
}
