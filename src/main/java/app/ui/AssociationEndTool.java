/*
 * Converts a petal Role and its RoleView into an association-end model element and a role-name
 * shape. renderItem must run first: it creates the AssociationEnd in the repository and stores it
 * and the Role, which render, layout, createNode, getRole and renderObject then read. layout links
 * the end to the model node of the shape registered under the role's quidu, and renderObject
 * creates a Rolename shape bound to the same end.
 */
package app.ui;

import cb.petal.PetalObject;
import cb.petal.QuiduObject;
import cb.petal.Role;
import cb.petal.RoleView;

public class AssociationEndTool
	extends DiagramElement6
{
	private ModelElementLink associationEnd;
	private Role role;




	public void render(ViewRegistry reg, DelegatingList2 elementVec) {
		applyNodeToViews(associationEnd);

		setLabelVisible(true);
	}



	public void layout(ViewRegistry reg, DelegatingList2 elementVec) {
		if (role != null) {
			// this one makes the link
			DiagramElement6 shape = reg.get(((QuiduObject) role).getQuidu
				());

			if (shape != null) {
				RelationshipModel end = (RelationshipModel) shape.createNode();
				associationEnd.linkElement(end);
			}
		}

		setShadowed(true);
	}



	public ModelElement5 createNode() { return associationEnd; }



	public PetalObject getRole() { return role; }



	public void renderObject(
		DataTypeRepository reg,
		DiagramManager set,
		ViewRegistry views,
		PetalObject data,
		DelegatingList2 vec)
	{
		RoleView rolloView = (RoleView) data;
		ShapeElement shape = (ShapeElement) ModelRepository3.getInstance()
			.createElement("Rolename");
		mapView(rolloView, shape);

		shape.setModelElementValue(associationEnd);
		applyStyle(rolloView, rolloView.getLabel(), associationEnd, shape, reg, set);
		setExpanded(true);
	}



	public void renderItem(
		DataTypeRepository reg, DiagramManager set, ViewRegistry _reg,
		PetalObject data, DelegatingList2 vec)
	{
		associationEnd = (ModelElementLink) reg.createAndAdd("AssociationEnd", true);
		role = (Role) data;

		associationEnd.setDisplayName(
			"multiplicity", formatMultiplicity(role.getCardinality()));
		associationEnd.setDisplayName(
			"visibility", normalizeVisibility(role.getExportControl(), "public"));

		// A role that is not aggregate gives None. An aggregate role with containment "By Value",
		// in any letter case, gives Composited. Any other containment, including null, gives
		// Aggregation.
		String kind = "None";
		if (role.isAggregate()) {
			if ("By Value".equalsIgnoreCase(role.getContainment())) {
				kind = "Composited";
			}
			else {
				kind = "Aggregation";
			}
		}
		associationEnd.setDisplayName("aggregationKind", kind);

		associationEnd.setBooleanProperty(
			"navigable", role.isNavigable());

		addDocumentation(role, associationEnd, reg, set);

		setBordered(true);
	}
}
