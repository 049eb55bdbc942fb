/*
 * Builds a ModelNode7 type descriptor from an XML element, using its name, an optional flag that
 * defaults to false, and the modelType of each AllowModelType child in order.
 */
package app.ui;

public class AllowModelTypeParser extends AbstractEditorFactory {

	public TypeDescriptor createEditor(XmlElementWrapper e) {

		String name = e.getStringValue("name");
		boolean optional = e.getBooleanAttribute("optional", false);

		int count = e.countNamed("AllowModelType");
		String modelTypes[] = new String[count];
		for (int i = 0; i < count; i++) {
			XmlElementWrapper e1 = e.getOrCreate("AllowModelType", i);
			modelTypes[i] = e1.getStringValue("modelType");
		}
		return new ModelNode7(name, optional, modelTypes);
	}
}
