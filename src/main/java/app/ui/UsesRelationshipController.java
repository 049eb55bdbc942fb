/*
 * Turns a Petal uses relationship and its views into a Dependency element and its connectors.
 * renderItem must run first, since it stores the relationship and creates the dependency that the
 * other methods use. renderObject builds one connector per view from its scaled vertices. layout
 * links the dependency to the node of the controller registered under the relationship's quidu.
 * render attaches each connector's end to the supplier shape found through that same controller.
 */
package app.ui;

import cb.petal.List;
import cb.petal.Location;
import cb.petal.PetalObject;
import cb.petal.QuiduObject;
import cb.petal.Relationship;
import cb.petal.RelationshipView;
import cb.petal.UsesRelationship;
import cb.petal.UsesView;
import cb.petal.View;

import java.awt.Point;
import java.util.Vector;

public class UsesRelationshipController extends DiagramElement6
{
  public ModelElement5 createNode()
  {
    // Returns null until renderItem has run.
    return this.dependency;
  }

  public void render(ViewRegistry registry, DelegatingList2 context)
  {
    applyNodeToViews (this.dependency);

    QuiduObject quiduObject = this.usesRelationship;
    // The controller registered under the relationship's quidu must exist by the time render runs.
    DiagramElement6 usesController = registry.get (quiduObject.getQuidu ());

    View [] views = getViews ();
    if (views != null)
    {
      for (int x = 0, length = views.length; x < length; x++)
      {
        UsesView usesView = (UsesView) views [x];
        Connector2 connector = (Connector2)
          findElementByTag (usesView.getTag ());

        ShapeElement element = (ShapeElement)
          usesController.findElementByTag (usesView.getSupplier ().getValue ());
        connector.setToEnd (element);
      } // End for x
    } // End if

    setLabelVisible (true);
  }

  public void renderItem(DataTypeRepository diagram,
    DiagramManager settings, ViewRegistry registry, PetalObject object,
    DelegatingList2 context)
  {
    this.usesRelationship = (UsesRelationship) object;
    // Creates a new Dependency in the diagram. A stereotype is copied over only when the
    // relationship has one.
    this.dependency = (ModelElementSource) diagram.createAndAdd ("Dependency", true);

    Relationship relationship = (Relationship) this.usesRelationship;
    String stereotype = relationship.getStereotype ();
    if (stereotype != null)
      this.dependency.setStringProperty ("stereotype", stereotype);

    addDocumentation (this.usesRelationship, this.dependency, diagram,
      settings);
    setBordered (true);
  }

  public void layout(ViewRegistry registry, DelegatingList2 context)
  {
    RelationshipModel client;
    QuiduObject quiduObject = this.usesRelationship;
    DiagramElement6 clientController = registry.get (quiduObject.getQuidu ());
    // The controller's node must be a RelationshipModel, or the cast throws.
    client = (RelationshipModel) clientController.createNode ();
    // The dependency accepts the node of the controller registered under the relationship's quidu.
    this.dependency.accepts (client);
    setShadowed (true);
  }

  public UsesRelationshipController()
  {
  }

  private ModelElementSource dependency;
  private UsesRelationship usesRelationship;

  public void renderObject(DataTypeRepository manager,
    DiagramManager settings, ViewRegistry registry, PetalObject object,
    DelegatingList2 context)
  {
    UsesView usesView = (UsesView) object;
    Connector2 connector = (Connector2) ModelRepository3.getInstance ().createElement ("Dependency");
    mapView (usesView, connector);

    Vector vertices = new Vector ();
    PetalObject root = (PetalObject) usesView;
    List vertexList = (List)
      root.getProperty ("vertices");
    // A view without a vertices property contributes no points.
    if (vertexList != null)
    {
      for (int i = 0, length = vertexList.size (); i < length; i++)
      {
        Location location = (Location)
          vertexList.get (i);

        // Petal coordinates are scaled down by 3.125
        int x = (int) (location.getFirstValue () / 3.125);
        // The int cast truncates, so 1000 gives 320 and 1001 also gives 320.
        int y = (int) (location.getSecondValue () / 3.125);
        vertices.add (new Point (x, y));
      } // End for i
    } // End if

    int length = vertices.size ();
    if (length > 0)
    {
      Point[] points = new Point [length];
      vertices.toArray (points);
      for (int x = 0; x < length; x++)
      {
        // Points are added in the same order as they appear in the vertex list.
        connector.add (points [x]);
      } // End for x
    } // End if

    RelationshipView relationshipView = (RelationshipView) usesView;
    // Styling uses the dependency, which is null unless renderItem ran first.
    applyStyle (usesView, relationshipView.getLabel (), this.dependency,
      connector, manager, settings);

    setExpanded (true);
  }
}
