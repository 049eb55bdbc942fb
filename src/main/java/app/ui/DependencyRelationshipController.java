/*
 * Converts one petal dependency and its views into a Dependency model element and connectors. The
 * calls depend on order: renderItem must come first, because layout, renderObject and render all
 * use the dependency it creates. renderObject runs once per view and maps each connector to its
 * view's tag, which render later looks up. Both layout and render find the supplier's element in
 * the ViewRegistry by the relationship's quidu.
 */
package app.ui;

import cb.petal.DependencyRelationship;
import cb.petal.DependencyView;
import cb.petal.List;
import cb.petal.Location;
import cb.petal.PetalObject;
import cb.petal.QuiduObject;
import cb.petal.RelationshipView;
import cb.petal.View;

import java.awt.Point;
import java.util.Vector;

/**
 * Imports a petal dependency relationship as a Dependency. renderItem creates the model element,
 * renderObject the connector of each view, and render attaches the supplier ends; the client
 * ends are set by the element that owns the relationship.
 */
public class DependencyRelationshipController extends DiagramElement6 {
  private ModelElementSource dependency;
  private DependencyRelationship dependencyRelationship;

  public DependencyRelationshipController() {
  }

  /**
   * Returns null until renderItem has run.
   */
  public ModelElement5 createNode() {
    return dependency;
  }

  public void render(ViewRegistry registry, DelegatingList2 context) {
    applyNodeToViews(dependency);
    // The element registered under the relationship's quidu holds the supplier's shapes.
    DiagramElement6 supplier = registry.get(((QuiduObject) dependencyRelationship).getQuidu());
    View[] views = getViews();
    // With no views or no registered supplier, no connector ends are set, but the label is still
    // made visible.
    if (views != null && supplier != null) {
      for (int i = 0; i < views.length; i++) {
        DependencyView view = (DependencyView) views[i];
        Connector2 connector = (Connector2) findElementByTag(view.getTag());
        // The supplier's shape is found by the tag that the view names as its supplier.
        connector.setToEnd((ShapeElement) supplier.findElementByTag(view.getSupplier().getValue()));
      }
    }
    setLabelVisible(true);
  }

  public void renderItem(DataTypeRepository repository, DiagramManager diagramManager, ViewRegistry registry,
      PetalObject object, DelegatingList2 context) {
    dependencyRelationship = (DependencyRelationship) object;
    dependency = (ModelElementSource) repository.createAndAdd("Dependency", true);
    String stereotype = dependencyRelationship.getStereotype();
    // Without a stereotype the property is left unset.
    if (stereotype != null) {
      dependency.setStringProperty("stereotype", stereotype);
    }
    addDocumentation(dependencyRelationship, dependency, repository, diagramManager);
    setBordered(true);
  }

  /**
   * Links the dependency to the supplier's model node.
   */
  public void layout(ViewRegistry registry, DelegatingList2 context) {
    DiagramElement6 supplier = registry.get(((QuiduObject) dependencyRelationship).getQuidu());
    if (supplier != null) {
      dependency.accepts((RelationshipModel) supplier.createNode());
    }
    setShadowed(true);
  }

  public void renderObject(DataTypeRepository repository, DiagramManager diagramManager, ViewRegistry registry,
      PetalObject object, DelegatingList2 context) {
    DependencyView view = (DependencyView) object;
    Connector2 connector = (Connector2) ModelRepository3.getInstance().createElement("Dependency");
    mapView(view, connector);
    List vertices = view.getVertices();
    if (vertices != null) {
      for (int i = 0; i < vertices.size(); i++) {
        Location location = (Location) vertices.get(i);
        // Petal coordinates are scaled down by 3.125.
        connector.add(new Point((int) (location.getFirstValue() / 3.125), (int) (location.getSecondValue() / 3.125)));
      }
    }
    // Style and label come from the view and are applied against the dependency that renderItem
    // created.
    applyStyle(view, ((RelationshipView) view).getLabel(), dependency, connector, repository, diagramManager);
    setExpanded(true);
  }
}
