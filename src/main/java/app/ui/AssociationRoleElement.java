/*
 * Subclass that passes the fixed string "AssociationRole" to its parent constructor.
 */
package app.ui;

public class AssociationRoleElement extends ComponentFactory4 {
    public AssociationRoleElement() {
        super("AssociationRole");
    }
}
