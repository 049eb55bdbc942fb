/*
 * Turns a parsed realization relationship and its views into a model connector and diagram shapes.
 * renderItem must run first, since it stores the relationship and creates the connector that
 * layout, render and renderObject use. layout links the connector to the supplier node found by
 * quidu. renderObject builds a scaled connector shape for one view. render joins each view's shape
 * to the supplier's shape.
 */
package app.ui;

import cb.petal.List;
import cb.petal.Location;
import cb.petal.PetalObject;
import cb.petal.QuiduObject;
import cb.petal.RealizeRelationship;
import cb.petal.RealizeView;
import cb.petal.Relationship;
import cb.petal.RelationshipView;
import cb.petal.View;

import java.awt.Point;
import java.util.Vector;

/**
 * Diagram element for a realization relationship.
 *
 */
public class RealizationConnector extends DiagramElement6 {
    private ModelElementSource connector;
    private RealizeRelationship realization;

    public ModelElement5 createNode() {
        return connector;
    }

    /**
     * Renders the model element.
     *
     * @param registry   defines the mapping between quidu ids and
     *                   diagram elements
     * @param components
     */
    public void render(ViewRegistry registry, DelegatingList2 components) {
        applyNodeToViews(connector);

        // The registry maps the relationship's quidu to the supplier's diagram element, whose
        // shapes are looked up by tag below.
        DiagramElement6 elem = registry.get(((QuiduObject) realization).getQuidu());

        View[] views = getViews();

        if (views != null) {
            for (int i = 0, n = views.length; i < n; ++i) {
                // Every view here must be a RealizeView, or the cast throws ClassCastException.
                View view = (RealizeView) views[i];
                ((Connector2) findElementByTag(view.getTag())).setToEnd((ShapeElement) elem.findElementByTag(view.getSupplier().getValue()));
            }
        }

        setLabelVisible(true);
    }

    /**
     * Renders the relationship element.
     */
    public void renderItem(DataTypeRepository parser, DiagramManager diagramManager, ViewRegistry registry, PetalObject object, DelegatingList2 components) {
        realization = (RealizeRelationship) object;
        // The model element comes from the parser's "Realization" type and is also added to it.
        connector = (ModelElementSource) parser.createAndAdd("Realization", true);

        String stereotype = ((Relationship) realization).getStereotype();

        if (stereotype != null) {
            connector.setStringProperty("stereotype", stereotype);
        }

        addDocumentation(realization, connector, parser, diagramManager);
        setBordered(true);
    }

    /**
     * Lays out the model element.
     */
    public void layout(ViewRegistry registry, DelegatingList2 components) {
        // Set up connector
        RelationshipModel supplierElem = (RelationshipModel) registry.get(((QuiduObject) realization).getQuidu()).createNode();

        // The cast assumes the supplier's node is a RelationshipModel.
        connector.accepts(supplierElem);
        setShadowed(true);
    }

    public void renderObject(DataTypeRepository parser, DiagramManager diagramManager, ViewRegistry registry, PetalObject object, DelegatingList2 components) {
        RealizeView view = (RealizeView) object;
        Connector2 shape = (Connector2) ModelRepository3.getInstance().createElement("Realization");

        mapView(view, shape);
        // List the vertex of the shape
        Vector vertices = new Vector();
        // Without a "vertices" property the shape gets no points.
        List points = (List) (Object) ((PetalObject) view).getProperty("vertices");

        if (points != null) {
            for (int i = 0, n = points.size(); i < n; ++i) {
                Location pt = (Location) points.get(i);
                // Coordinates are divided by 3.125 and cut toward zero, so 625 becomes 200 and 100
                // becomes 32.
                int x = (int) (pt.getFirstValue() / 3.125);
                int y = (int) (pt.getSecondValue() / 3.125);
                vertices.add(new Point(x, y));
            }
        }

        int size = vertices.size();

        if (size > 0) {
            Point[] newVertices = new Point[size];
            vertices.toArray(newVertices);

            // Pass the vertices to the shape in reverse order.
            for (int i = size - 1; i >= 0; --i) {
                // Vertices p0, p1, p2 reach the shape as p2, p1, p0.
                shape.add(newVertices[i]);
            }
        }

        // Label and style are applied only after all vertices are added.
        applyStyle(view, ((RelationshipView) view).getLabel(), connector, shape, parser, diagramManager);
        setExpanded(true);
    }
}
