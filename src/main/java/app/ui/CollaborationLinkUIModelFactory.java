/*
 * Saves a connector shape to XML by extending the parent's element node with role data. It writes
 * one flag per role end and, when the shape reports a rectangle, a child element holding that
 * role's bounds. The shape must also be a RoleShapeHolder.
 */
package app.ui;

import java.awt.Rectangle;
import java.util.Vector;

public class CollaborationLinkUIModelFactory extends ConnectorPersistence
{

    /**
     * Saves a Connector diagram element
     */
    public XmlElementWrapper saveElement(XmlElementWrapper parentNode, DiagramElement5 shape, Vector excluded)
    {
        XmlElementWrapper node = null;
        try
        {
            node = super.saveElement(parentNode, shape, excluded);
            // If the shape is not a RoleShapeHolder, the cast fails, the error is logged, and the
            // parent's node is returned without role data; if the parent save threw, null is
            // returned.
            RoleShapeHolder mutualShape = (RoleShapeHolder)shape;
            node.setBooleanAttribute("hasRoleAShape", mutualShape.hasRoleAShape());
            Rectangle r = mutualShape.getRoleARectangle();
            if(r != null){
                // For a rectangle at (10, 20) sized 30 by 40, this writes RoleARectangle with
                // x=10, y=20, width=30 and height=40.
                XmlElementWrapper nodeRectA = node.addChild("RoleARectangle");
                nodeRectA.setIntAttribute("x", r.x);
                nodeRectA.setIntAttribute("y", r.y);
                nodeRectA.setIntAttribute("width", r.width);
                nodeRectA.setIntAttribute("height", r.height);
            }

            node.setBooleanAttribute("hasRoleBShape", mutualShape.hasRoleBShape());
            Rectangle r2 = mutualShape.getRoleBRectangle();
            if(r2 != null){
                XmlElementWrapper nodeRectB = node.addChild("RoleBRectangle");
                nodeRectB.setIntAttribute("x", r2.x);
                nodeRectB.setIntAttribute("y", r2.y);
                nodeRectB.setIntAttribute("width", r2.width);
                nodeRectB.setIntAttribute("height", r2.height);
            }
        }
        catch(Throwable t)
        {
            Log.logThrowableError(t);
        }
        return node;
    }

    /**
     * Method getDiagramElementType
     *
     * @return   a String
     */
    public String getDiagramElementType()
    {
        return "CollaborationLinkUIModel";
    }
}
