/*
 * Builds a NodeTool from the XML element's name and its optional flag (default false), with the
 * node type taken from the integer defaultValue.
 */
package app.ui;

public class ParameterReader
	extends AbstractEditorFactory {

	public TypeDescriptor createEditor(XmlElementWrapper wrapper) {
		String name = wrapper.getStringValue("name");
		boolean optional = wrapper.getBooleanAttribute("optional", false);
		NodeTool nodeTool = new NodeTool(name, optional);
		nodeTool.setNodeType(wrapper.getIntValue("defaultValue"));
		return nodeTool;
	}

}
