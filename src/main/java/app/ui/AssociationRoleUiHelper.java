package app.ui;

import java.awt.Rectangle;
import java.util.Vector;

/**
 * Persistence of association role diagram elements.
 */
public class AssociationRoleUiHelper extends ConnectorPersistence {

    public String getDiagramElementType() {
        return "AssociationRoleUIModel";
    }

    /**
     *
     * Saves the connector together with the shapes of its roles.
     *
     *
     * @param container the parent element
     * @param element   the diagram element to write
     * @param links     the links to write
     *
     * @return        the child element of the diagram element.
     */
    public XmlElementWrapper saveElement(XmlElementWrapper container, DiagramElement5 element, Vector links) {

        // Any Throwable is logged and the method returns whatever was built. That is null if the
        // superclass save failed.
        XmlElementWrapper result = null;

        try {

            result = super.saveElement(container, element, links);

            // save the role shapes as element properties
            RoleShapeHolder ariu = (RoleShapeHolder)element;

            // Each has-shape flag is always written. Its rectangle child is written only when the
            // rectangle is not null, with x, y, width and height attributes.
            result.setBooleanAttribute("hasRoleAShape", ariu.hasRoleAShape());

            Rectangle rolea = ariu.getRoleARectangle();
            if (rolea != null) {
                // The result of addChild is used directly, so it must not be null here.
                XmlElementWrapper xe = result.addChild("RoleARectangle");
                xe.setIntAttribute("x", rolea.x);
                xe.setIntAttribute("y", rolea.y);
                xe.setIntAttribute("width", rolea.width);
                xe.setIntAttribute("height", rolea.height);
            }

            result.setBooleanAttribute("hasRoleBShape", ariu.hasRoleBShape());

            Rectangle roleb = ariu.getRoleBRectangle();
            if (roleb != null) {
                XmlElementWrapper xe = result.addChild("RoleBRectangle");
                xe.setIntAttribute("x", roleb.x);
                xe.setIntAttribute("y", roleb.y);
                xe.setIntAttribute("width", roleb.width);
                xe.setIntAttribute("height", roleb.height);
            }
        }
        catch (Throwable thr) {
            Log.logThrowableError(thr);
        }

        return result;

    }

}
