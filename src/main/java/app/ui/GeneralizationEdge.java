/*
 * Converts an inheritance relationship from a petal model into a Generalization element with
 * connector views. renderItem must run first: it keeps the relationship, creates the element in
 * the repository and copies its stereotype and documentation. renderObject builds one connector
 * per InheritView from that view's vertices. layout and render then look up the supplier in the
 * registry by the relationship's quidu, so the supplier must already be registered and
 * renderItem's fields must be set.
 */
package app.ui;

import cb.petal.InheritView;
import cb.petal.InheritanceRelationship;
import cb.petal.List;
import cb.petal.Location;
import cb.petal.PetalObject;
import cb.petal.QuiduObject;
import cb.petal.Relationship;
import cb.petal.RelationshipView;
import cb.petal.View;

import java.awt.Point;
import java.util.Vector;

public class GeneralizationEdge extends DiagramElement6 {
    private InheritanceRelationship inheritance;
    private ModelElementSource view;

    public ModelElement5 createNode() {
        return view;
    }

    public void render(ViewRegistry registry, DelegatingList2 list) {
        applyNodeToViews(view);

        // The supplier's own element list provides the shapes that the connectors attach to.
        DiagramElement6 supplier = registry.get(((QuiduObject) inheritance).getQuidu());

        View[] views = getViews();
        if (views != null) {
            int viewCount = views.length;
            for (int i = 0; i < viewCount; i++) {
                InheritView inherit = (InheritView) views[i];
                Connector2 connector = (Connector2) findElementByTag(inherit.getTag());
                // The view's tag finds this edge's connector, and its supplier tag finds the
                // supplier's shape, so both must already be registered under those tags.
                connector.setFromEnd((ShapeElement) supplier.findElementByTag(inherit.getSupplier().getValue()));
            }
        }

        setLabelVisible(true);
    }

    public void renderItem(DataTypeRepository repository, DiagramManager info, ViewRegistry registry, PetalObject view, DelegatingList2 queue) {
        inheritance = (InheritanceRelationship) view;
        this.view = (ModelElementSource) repository.createAndAdd("Generalization", true);

        String stereotype = ((Relationship) inheritance).getStereotype();
        if (stereotype != null) {
            this.view.setStringProperty("stereotype", stereotype);
        }
        addDocumentation(inheritance, this.view, repository, info);
        setBordered(true);
    }

    public void layout(ViewRegistry registry, DelegatingList2 queue) {

        // The supplier's node must be a RelationshipModel, or the cast throws.
        RelationshipModel relationShipModel = (RelationshipModel) registry.get(((QuiduObject) inheritance).getQuidu()).createNode();

        view.canAccept(relationShipModel);

        setShadowed(true);
    }

    public void renderObject(DataTypeRepository repository, DiagramManager info, ViewRegistry registry, PetalObject view, DelegatingList2 queue) {
        InheritView relationshipView = (InheritView) view;
        Connector2 connector = (Connector2) ModelRepository3.getInstance().createElement("Generalization");

        mapView(relationshipView, connector);
        Vector points = new Vector();
        List vertices = (List) (Object) ((PetalObject) relationshipView).getProperty("vertices");
        if (vertices != null) {
            int pointCount = vertices.size();
            for (int i = 0; i < pointCount; i++) {
                Location location = (Location) vertices.get(i);
                // note that the units have changed to pixels here
                int x = (int) (location.getFirstValue() / 3.125);
                int y = (int) (location.getSecondValue() / 3.125);
                points.add(new Point(x, y));
            }
        }

        // Collected points go to connector.add from the last vertex back to the first.
        int pointCount = points.size();
        if (pointCount > 0) {
            Point[] pointTypeArray = new Point[pointCount];
            points.toArray(pointTypeArray);
            for (int i = pointCount - 1; i >= 0; i--) {
                connector.add(pointTypeArray[i]);
            }
        }
        // this.view is the field set by renderItem, because the parameter named view hides it
        // here.
        applyStyle(relationshipView, ((RelationshipView) relationshipView).getLabel(), this.view, connector, repository, info);

        setExpanded(true);
    }
}
