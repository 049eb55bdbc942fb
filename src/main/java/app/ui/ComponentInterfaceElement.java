/*
 * Shape element for the "ComponentInterface" model type with connection type
 * CONNECTION_POINT_MULTIPLE; copying creates a new instance and fills it through copyTo.
 */
package app.ui;

public class ComponentInterfaceElement extends ShapeElement {

    public ComponentInterfaceElement() {
        super("ComponentInterface");
        setConnectionType(CONNECTION_POINT_MULTIPLE);
    }

    public DiagramElement5 copyElement() {
        ComponentInterfaceElement result = new ComponentInterfaceElement();
        copyTo(result);
        return result;
    }

}
