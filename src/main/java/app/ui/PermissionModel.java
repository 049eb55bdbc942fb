/*
 * Connector element whose only specifics are its fixed "Permission" kind and a copy method that
 * keeps that kind.
 */
package app.ui;

/**
 * Diagram element of a Permission connector.
 */
public class PermissionModel extends Connector2 {
    public PermissionModel() {
        super("Permission");
    }

    /**
     * The copy is a new instance that carries this element's attributes.
     */
    public DiagramElement5 copyElement() {
        PermissionModel dm = new PermissionModel();
        // Uses the inherited copyStateTo to carry attributes into the new instance.
        copyStateTo(dm);
        return dm;
    }
}
