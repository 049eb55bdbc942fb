/*
 * Stores, for an association-role connector, a rectangle and a shape flag for each of its two
 * roles: role A uses bounds and ordered, role B uses labelBounds and navigable. Both rectangles
 * stay null until their setters run, and copyElement hands a fresh instance to copyStateTo.
 */
package app.ui;

import java.awt.Rectangle;

public class AssociationRoleFigure
    extends Connector2
    implements RoleShapeHolder
{

    public Rectangle getRoleBRectangle()
    {
        return labelBounds;
    }

    public Rectangle getRoleARectangle()
    {
        return bounds;
    }

    public boolean hasRoleBShape()
    {
        return navigable;
    }

    public boolean hasRoleAShape()
    {
        return ordered;
    }

    /**
     * The four values go to Rectangle in x, y, width, height order, and each call replaces the
     * rectangle with a new object.
     */
    public void setRoleARectangle(int i, int j, int k, int l)
    {
        bounds = new Rectangle(i, j, k, l);
    }

    public void setRoleBRectangle(int i, int j, int k, int l)
    {
        labelBounds = new Rectangle(i, j, k, l);
    }

    /**
     * Copies state into a fresh instance through copyStateTo.
     */
    public DiagramElement5 copyElement()
    {
        AssociationRoleFigure associationrole = new AssociationRoleFigure();
        copyStateTo(associationrole);
        return associationrole;
    }

    public void setRoleAShape(boolean ordered)
    {
        this.ordered = ordered;
    }

    public void setRoleBShape(boolean navigable)
    {
        this.navigable = navigable;
    }

    public AssociationRoleFigure()
    {
        // Gives the connector base the kind name AssociationRole.
        super("AssociationRole");
    }

    private Rectangle labelBounds;
    private Rectangle bounds;
    private boolean ordered;
    private boolean navigable;
}
