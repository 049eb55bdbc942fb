/*
 * Builds an EditorNodeType from an XML element's name, its optional flag (false by default) and
 * its integer direction (0 by default).
 */
package app.ui;

public class ParameterFactory2 extends AbstractEditorFactory
{
	public TypeDescriptor createEditor(XmlElementWrapper wrapper)
	{
		String name = wrapper.getStringValue("name") ;
		boolean optional = wrapper.getBooleanAttribute("optional", false) ;
		int direction = wrapper.getIntAttribute("direction", 0) ;
		return new EditorNodeType(name, optional, direction) ;
	}
}
