/*
 * Saves an association connector. The superclass writes the common connector data first. Then, for
 * each of the two role ends, it records whether that end has a shape. When it does, it adds a
 * child holding that end's rectangle as x, y, width and height attributes.
 */
package app.ui;

import java.awt.Rectangle;
import java.util.Vector;

public class AssociationUIModel extends ConnectorPersistence {

    public String getDiagramElementType() {
        return "AssociationUIModel";
    }
    
	public XmlElementWrapper saveElement(XmlElementWrapper parent, DiagramElement5 element, Vector additionalUIModels) {
		XmlElementWrapper ret = null;
		try {		
			ret = super.saveElement(parent,element,additionalUIModels);
			// A failed cast or any other throwable jumps to the catch below, which logs it and
			// returns the element built so far, or null if the superclass call itself threw.
			AssociationFigure connector = (AssociationFigure) element;
			boolean hasRoleAShape = connector.hasRoleAShape();
			ret.setBooleanAttribute("hasRoleAShape", hasRoleAShape);
			if (hasRoleAShape) {
				// addChild always appends a new child.
				XmlElementWrapper roleAShape = ret.addChild("RoleARectangle");
				Rectangle r = connector.getRoleARectangle();
				roleAShape.setIntAttribute("x",r.x);
				roleAShape.setIntAttribute("y",r.y);
				roleAShape.setIntAttribute("width",r.width);
				roleAShape.setIntAttribute("height",r.height);
			}
			// Role B repeats the role A steps, so a connector with both shapes gets two children,
			// RoleARectangle then RoleBRectangle.
			boolean hasRoleBShape = connector.hasRoleBShape();
			ret.setBooleanAttribute("hasRoleBShape", hasRoleBShape);
			if (hasRoleBShape) {
				XmlElementWrapper roleBShape = ret.addChild("RoleBRectangle");
				Rectangle r = connector.getRoleBRectangle();
				roleBShape.setIntAttribute("x",r.x);
				roleBShape.setIntAttribute("y",r.y);
				roleBShape.setIntAttribute("width",r.width);
				roleBShape.setIntAttribute("height",r.height);
			}
		}
		catch (Throwable e) {
			Log.logThrowableError(e);
		}
        return ret;
    }
}
