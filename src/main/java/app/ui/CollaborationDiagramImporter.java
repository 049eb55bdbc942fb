/*
 * Imports a Petal ObjectDiagram as a CollaborationDiagram model. renderObject fetches a diagram
 * model from ModelRepository3, makes it the target, registers it with the DiagramManager when one
 * is given, copies zoom and title, and loads the diagram's items through loadItems. The other
 * phases only set display flags, and createNode returns null.
 */
package app.ui;

import cb.petal.ObjectDiagram;
import cb.petal.PetalObject;

public class CollaborationDiagramImporter
    extends PetalItemLoader {

  public ModelElement5 createNode() {
    return null;
  }

  /**
   * The layout, item and render phases only set their flags. All the work happens in
   * renderObject.
   */
  public void layout( ViewRegistry viewRecords, DelegatingList2 diagramRecorders) {
    setShadowed( true);
  }

  public void renderItem( DataTypeRepository r, DiagramManager dm,
                             ViewRegistry viewRecords, PetalObject pobj,
                             DelegatingList2 diagramRecorders) {
    setBordered( true);
  }

  public void render( ViewRegistry viewRecords, DelegatingList2 diagramRecorders) {
    setLabelVisible( true);
  }

  public void renderObject( DataTypeRepository r, DiagramManager dm,
                                 ViewRegistry viewRecords, PetalObject petalObject,
                                 DelegatingList2 diagramRecorders) {
    // The cast requires petalObject to be an ObjectDiagram; any other PetalObject throws
    // ClassCastException.
    ObjectDiagram od = (ObjectDiagram) petalObject;
    AbstractDiagram d = ModelRepository3.getInstance().getDiagramModel(
        "CollaborationDiagram");
    setTarget( d);

    // With a null DiagramManager the diagram is still filled but not registered anywhere.
    if( dm != null) {
      dm.addDiagramObject( d);
    }
    // getZoom is divided by 100, so a stored 150 gives a zoom ratio of 1.5.
    d.setZoomRatio( od.getZoom() / 100.0);
    d.setName( od.getTitle() );
    loadItems( od.getItems(), r, dm, viewRecords, d, diagramRecorders);
    setExpanded( true);
  }
}
