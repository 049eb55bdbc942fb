/*
 * Builds a NamedElementWrapper from an XML element's name and its optional attribute, which
 * defaults to false, then sets the wrapper's name to the defaultValue string.
 */
package app.ui;

public class ParameterXmlParser extends AbstractEditorFactory
{
    public TypeDescriptor createEditor(XmlElementWrapper wrapper)
    {
        String paramName = wrapper.getStringValue("name");
        boolean hasDefault = wrapper.getBooleanAttribute("optional", false);
        NamedElementWrapper result = new NamedElementWrapper(paramName, hasDefault);
        result.setName(wrapper.getStringValue("defaultValue"));
		return result;
    }
}
