/*
 * Builds a ProcessorDescriptor from an XML element: its name, the optional and allowEmpty flags
 * (false when absent), and the modelType of each AllowModelType child in index order. With no such
 * children, the type array is empty, not null.
 */
package app.ui;

public class ModelTypeParser extends app.ui.AbstractEditorFactory {

  public TypeDescriptor createEditor(XmlElementWrapper element) {
    String name = element.getStringValue("name");
    boolean optional = element.getBooleanAttribute("optional", false);
    int i = element.countNamed("AllowModelType");
    String[] modelTypes = new String[i];
    for (int j = 0; j < i; j++) {
      app.ui.XmlElementWrapper typeElement = element.getOrCreate("AllowModelType", j);
      modelTypes[j] = typeElement.getStringValue("modelType");
    }
    boolean allowEmpty = element.getBooleanAttribute("allowEmpty", false);
    return new ProcessorDescriptor(name, optional, modelTypes, allowEmpty);
  }
}
