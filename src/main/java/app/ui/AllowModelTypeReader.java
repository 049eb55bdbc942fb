/*
 * Builds a template descriptor from an XML element: its name, its optional flag (false when the
 * attribute is absent) and one model type string for each AllowModelType child.
 */
package app.ui;

public class AllowModelTypeReader extends AbstractEditorFactory
{
  // Reads the name, the optional flag and the modelType of each AllowModelType child.
  public TypeDescriptor createEditor(XmlElementWrapper pInfo)
  {
    String tmpName = pInfo.getStringValue("name");
    boolean tmpOptional = (pInfo.getBooleanAttribute("optional", false));

    int tmpCount = pInfo.countNamed("AllowModelType");

    String[] tmpValues = new String[tmpCount];
    // Indexes stay below the counted total, so the array keeps child order and is empty when there
    // are no such children.
    for (int j = 0; j < tmpCount; j++)
    {
      XmlElementWrapper tmpChild = pInfo.getOrCreate("AllowModelType", j);
      tmpValues[j] = tmpChild.getStringValue("modelType");
    }

    return new TemplateDescriptor(tmpName, tmpOptional, tmpValues);
  }
}
