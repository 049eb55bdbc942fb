/*
 * Builds a ReflectiveFactory from an XML element's name value and its optional attribute,
 * defaulting to false.
 */
package app.ui;

public class ElementFactory22 extends AbstractEditorFactory {

  public TypeDescriptor createEditor(XmlElementWrapper element) {
    String editorType = element.getStringValue("name");

    boolean skipLoading = element.getBooleanAttribute("optional", false);
    return new ReflectiveFactory(editorType, skipLoading);

  }
}
