/*
 * Builds a DiagramNodeBean from an XML element. It takes the name from "name", optional from the
 * "optional" attribute and the enabled state from "defaultValue", with false as the default for
 * both attributes.
 */
package app.ui;

public class ParameterDeclarationReader extends AbstractEditorFactory {
    public TypeDescriptor createEditor(XmlElementWrapper childElement) {
        String name = childElement.getStringValue("name");
        boolean optional = childElement.getBooleanAttribute("optional", false);

        final DiagramNodeBean parameterDeclaration = new DiagramNodeBean(name,
                optional);
        parameterDeclaration.setEnabled(childElement.getBooleanAttribute("defaultValue",
                false));

        return parameterDeclaration;
    }
}
