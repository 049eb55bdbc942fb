package app.ui;

import cb.petal.ObjectDiagram;
import cb.petal.PetalObject;

public class CollaborationDiagramImporter
    extends PetalItemLoader {

  /**
   * No default target; the diagram becomes the target in renderObject.
   */
  public ModelElement5 getDefaultTarget() {
    return null;
  }

  /**
   * The prepare, render and finish phases only set their flags. All the work happens in
   * renderObject.
   */
  public void prepareLoad( ViewRegistry viewRecords, DelegatingList2 diagramRecorders) {
    setPrepared( true);
  }

  public void renderItem( DataTypeRepository r, DiagramManager dm,
                             ViewRegistry viewRecords, PetalObject pobj,
                             DelegatingList2 diagramRecorders) {
    setItemRendered( true);
  }

  public void finishLoad( ViewRegistry viewRecords, DelegatingList2 diagramRecorders) {
    setFinished( true);
  }

  public void renderObject( DataTypeRepository r, DiagramManager dm,
                                 ViewRegistry viewRecords, PetalObject obj,
                                 DelegatingList2 diagramRecorders) {
    ObjectDiagram od = (ObjectDiagram) obj;
    AbstractDiagram d = ModelRepository3.getInstance().getDiagramModel(
        "CollaborationDiagram");
    setTarget( d);

    // The diagram is detached from the manager before its items load; the manager may be null.
    if( dm != null) {
      dm.removeDiagramObject( d);
    }
    // The stored zoom is a percentage: 150 becomes a ratio of 1.5.
    d.setZoomRatio( od.getZoom() / 100.0);
    d.setName( od.getTitle() );
    loadItems( od.getItems(), r, dm, viewRecords, d, diagramRecorders);
    setObjectRendered( true);
  }
}
