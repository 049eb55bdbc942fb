/*
 * Reads a model-type attribute description from an XML wrapper and turns it into a
 * StringListAttribute of allowed model types.
 */
package app.ui;

public class ModelTypeFactory extends AbstractEditorFactory {
  
  public TypeDescriptor createEditor(XmlElementWrapper wrap) {
    String name = wrap.getStringValue("name");
    // The optional attribute's value is what gets passed on as required, defaulting to false when
    // absent.
    boolean required = wrap.getBooleanAttribute("optional", false);
    int length = wrap.countNamed("AllowModelType");
    String[] types = new String[length];
    // One entry per AllowModelType child, in index order, each taking its modelType value; zero
    // children give an empty array.
    for (int i = 0; i < length; ++i)
      types[i] = wrap
          .getOrCreate("AllowModelType", i).getStringValue(
              "modelType");
    return createModelType(name, required, types);
  }

  protected TypeDescriptor createModelType(String name,
      boolean required, String[] allowed) {
    return new StringListAttribute(name, required, allowed);
  }
}
