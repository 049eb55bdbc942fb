/*
 * Builds a MethodCallProperty from an XML property: its name from name, its flag from optional
 * with a default of false, its target from defaultValue, and no arguments.
 */
package app.ui;

public class ParameterFactory extends AbstractEditorFactory
{
    public ParameterFactory()
    {
        super();
    }

    public TypeDescriptor createEditor(XmlElementWrapper xmlProperty)
    {
        String name = xmlProperty.getStringValue("name");
        boolean vararg = xmlProperty.getBooleanAttribute("optional", false);
        MethodCallProperty result = new MethodCallProperty(name,vararg);
        result.setTarget(xmlProperty.getStringValue("defaultValue"));
        result.setArguments(null);
        return result;
    }

}
