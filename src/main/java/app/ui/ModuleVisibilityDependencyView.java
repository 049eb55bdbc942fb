/*
 * Turns a petal module-visibility relationship and its views into a Dependency model element with
 * connectors. renderItem stores the relationship and creates the Dependency with its stereotype
 * and documentation; the other methods read those fields, so it must run first. renderObject
 * builds one connector per view from its vertices, layout hands the related element's relationship
 * model to the dependency, and render attaches each connector's end to the supplier shape.
 */
package app.ui;

import cb.petal.List;
import cb.petal.Location;
import cb.petal.ModVisView;
import cb.petal.ModuleVisibilityRelationship;
import cb.petal.PetalObject;
import cb.petal.QuiduObject;
import cb.petal.Relationship;
import cb.petal.View;

import java.awt.Point;
import java.util.Vector;

public class ModuleVisibilityDependencyView extends DiagramElement6 {

	private ModelElementSource dependency;

	private ModuleVisibilityRelationship relationship;

	public ModelElement5 createNode() {
		return dependency;
	}

	public void render(ViewRegistry context, DelegatingList2 repository) {
		applyNodeToViews(dependency);
		// The element registered under the relationship's quidu holds the shapes the connectors
		// end on.
		DiagramElement6 elementImpl = context.get(((QuiduObject) relationship).getQuidu());
		View[] views = getViews();
		if (views != null) {
			int count = views.length;
			for (int i = 0; i < count; i++) {
				ModVisView view = (ModVisView) views[i];
				// Each view's connector is found by its tag, and the connector's end by matching
				// the supplier value against that element's tags.
				Connector2 connector = (Connector2) findElementByTag(view.getTag());
				connector.setToEnd((ShapeElement) elementImpl.findElementByTag(view.getSupplier().getValue()));
			}
		}
		setLabelVisible(true);
	}

	public void renderItem(DataTypeRepository modelObjectList, DiagramManager modelViewManager, ViewRegistry dependencyContext, PetalObject rawTarget, DelegatingList2 repository) {
		this.relationship = (ModuleVisibilityRelationship) rawTarget;
		String stereotype = ((Relationship) relationship).getStereotype();
		dependency = (ModelElementSource) modelObjectList.createAndAdd("Dependency", true);
		// The stereotype is copied only when present.
		if (stereotype != null) {
			dependency.setPropertyValue("stereotype", stereotype);
		}
		addDocumentation(relationship, dependency, modelObjectList, modelViewManager);
		setBordered(true);
	}

	public void layout(ViewRegistry context, DelegatingList2 repository) {
		DiagramElement6 elementImpl = context.get(((QuiduObject) relationship).getQuidu());
		RelationshipModel relationshipModel = (RelationshipModel) elementImpl.createNode();
		dependency.accepts(relationshipModel);
		setShadowed(true);
	}

	public void renderObject(DataTypeRepository modelObjectList, DiagramManager modelViewManager, ViewRegistry dependencyContext, PetalObject petalObject, DelegatingList2 repository) {
		ModVisView view = (ModVisView) petalObject;
		Connector2 connector = (Connector2) ModelRepository3.getInstance().createElement("Dependency");
		mapView(view, connector);
		Vector points = new Vector();
		List property = (List) ((PetalObject) view).getProperty("vertices");
		if (property != null) {
			int count = property.size();
			for (int i = 0; i < count; i++) {
				Location point = (Location) property.get(i);
				// Petal coordinates are divided by 3.125 and truncated; for example, 1001 becomes
				// 320.
				int xVal = (int) (point.getFirstValue() / 3.125);
				int yVal = (int) (point.getSecondValue() / 3.125);
				points.add(new Point(xVal, yVal));
			}
		}
		// A view with no vertices property leaves the connector with no points.
		int count = points.size();
		if (count > 0) {
			Point[] array = new Point[count];
			points.toArray(array);
			for (int i = 0; i < count; i++) {
				connector.add(array[i]);
			}
		}
		applyStyle(view, null, dependency, connector, modelObjectList, modelViewManager);
		setExpanded(true);
	}

}
