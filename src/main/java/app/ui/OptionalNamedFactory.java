/*
 * Builds an EditorFactory3 from a node's name and its optional attribute, which defaults to false.
 */
package app.ui;

public class OptionalNamedFactory extends AbstractEditorFactory {
    public TypeDescriptor createEditor(XmlElementWrapper node) {
        String name = node.getStringValue("name");
        boolean optional = node.getBooleanAttribute("optional", false);
        return new EditorFactory3(name, optional);
    }
}
