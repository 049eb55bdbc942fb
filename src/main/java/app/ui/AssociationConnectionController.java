/*
 * Converts a Rose association into a model Association with an AssociationEnd, plus a connector
 * figure. The phases share state through fields. renderItem keeps the relationship and creates the
 * model elements. renderObject keeps the ConnectionView and builds the connector from its
 * vertices. layout links the end to the supplier's node. render attaches each connector's end to
 * the related element's figure. So renderItem and renderObject must run before layout and render.
 */
package app.ui;

import cb.petal.ConnectionRelationship;
import cb.petal.ConnectionView;
import cb.petal.List;
import cb.petal.Location;
import cb.petal.PetalObject;
import cb.petal.QuiduObject;
import cb.petal.View;

import java.awt.Point;
import java.util.Vector;

public class AssociationConnectionController extends DiagramElement6 {
  private ConnectionView    connectionView;
  private ElementContainer4 association;
  private ConnectionRelationship        relationship;
  private ModelElementLink  associationEnd;

  public ModelElement5 createNode() {
    return association;
  }

  public void render(ViewRegistry viewRegistry, DelegatingList2 factory) {
    applyNodeToViews(association);

    DiagramElement6 child = viewRegistry.get(((QuiduObject)relationship).getQuidu());
    View[]          views = getViews();

    if (views != null) {
      int count = views.length;

      for (int i = 0; i < count; i++) {
        ConnectionView   conn   = (ConnectionView)views[i];
        Connector2 connector = (Connector2)findElementByTag(
          conn.getTag());
        int              tag      = conn.getSupplier().getValue();

        // The label-visible flag is set only at the end of render, so a false value means the
        // related controller has not rendered yet. It is rendered here first so findElementByTag
        // can find its figures.
        if (!child.isLabelVisible()) {
          child.render(viewRegistry, factory);
        }

        ShapeElement elem = (ShapeElement)child.findElementByTag(tag);

        // The connector's end is the supplier figure whose tag matches the view's supplier value.
        connector.setToEnd(elem);
      }
    }

    setLabelVisible(true);
  }

  public void renderItem(DataTypeRepository repository,
                         DiagramManager     diagramManager,
                         ViewRegistry       viewRegistry, PetalObject object,
                         DelegatingList2 factory) {
    relationship = (ConnectionRelationship)object;
    association  = (ElementContainer4)repository.createAndAdd(
        "Association", true);

    associationEnd = (ModelElementLink)repository.createAndAdd("AssociationEnd",
        true);

    addDocumentation(relationship, association, repository, diagramManager);
    setBordered(true);
  }

  public void layout(ViewRegistry viewRegistry, DelegatingList2 factory) {
    final RelationshipModel  extTo     = (RelationshipModel)viewRegistry.findByTag(
                                            ((View)connectionView).getSupplier().getValue()).createNode();

    associationEnd.linkElement(extTo);
    association.canRemove(associationEnd);
    setShadowed(true);
  }

  public void renderObject(DataTypeRepository repo, DiagramManager diagramManager,
                           ViewRegistry       viewRegistry, PetalObject petalObject,
                           DelegatingList2 fact) {
    connectionView = (ConnectionView)petalObject;

    // The connector comes from the shared repository, not from the repo argument.
    Connector2 con = (Connector2)ModelRepository3.getInstance()
                                                  .createElement(
        "Association");
    Vector v = new Vector();
    List   l = (List)((PetalObject)connectionView).getProperty("vertices");

    if (l != null) {
      int count = l.size();

      for (int i = 0; i < count; i++) {
        Location pt = (Location)l.get(i);
        // Rose coordinates are scaled down by 3.125 and truncated, e.g. (312.5, 625) becomes (100,
        // 200).
        int      x  = (int)(pt.getFirstValue() / 3.125);
        int      y  = (int)(pt.getSecondValue() / 3.125);

        v.add(new Point(x, y));
      }
    }

    int size = v.size();

    // A view without a vertices list gets a connector with no points added.
    if (size > 0) {
      Point[] pts = new Point[size];

      v.toArray(pts);

      for (int i = 0; i < size; i++) {
        con.add(pts[i]);
      }
    }

    applyStyle(connectionView, null, association, con, repo, diagramManager);
    mapView(connectionView, con);
    setExpanded(true);
  }
}
