/*
 * Defines the component diagram type by passing its type name and the fixed list of element names
 * it allows to AbstractDiagram.
 */
package app.ui;

public class ComponentDiagram extends AbstractDiagram
{
    private static final String[] ELEMENT_NAMES= { "NOTE", "Anchor",
        "Constraint", "Dependency", "Component", "ComponentInstance",
        "ComponentInterface", "ComponentObject", "Package", "Subsystem",
        "Containment", "Generalization", "Realization", "Association",
        "GenericConnector", "GraphicShape", };

    public ComponentDiagram() {
        super("ComponentDiagram", ELEMENT_NAMES);
    }

}
