package app.ui;

public class ModelTypeParser extends app.ui.AbstractEditorFactory {

  /**
   * Reads name, optional, allowEmpty and every AllowModelType child's modelType into one
   * descriptor; optional and allowEmpty default to false.
   */
  public TypeDescriptor createEditor(XmlElementWrapper paramProcessorReader) {
    String name = paramProcessorReader.getStringValue("name");
    boolean optional = paramProcessorReader.getBooleanAttribute("optional", false);
    // With no AllowModelType children the array is empty, never null.
    int i = paramProcessorReader.countNamed("AllowModelType");
    String[] modelTypes = new String[i];
    for (int j = 0; j < i; j++) {
      app.ui.XmlElementWrapper localProcessorReader = paramProcessorReader.getOrCreate("AllowModelType", j);
      modelTypes[j] = localProcessorReader.getStringValue("modelType");
    }
    boolean allowEmpty = paramProcessorReader.getBooleanAttribute("allowEmpty", false);
    return new ProcessorDescriptor(name, optional, modelTypes, allowEmpty);
  }
}
