/*
 * Imports a petal InteractionDiagram as a new SequenceDiagram model. renderObject creates the
 * diagram and adds it to the project when one is given. It then copies the zoom and title and
 * loads the contained items into the diagram. The other hooks only set display flags, and
 * createNode returns null.
 */
package app.ui;

import cb.petal.InteractionDiagram;
import cb.petal.PetalObject;

public class SequenceDiagramImporter
  extends PetalItemLoader
{
  public ModelElement5 createNode()
  {
    return null;
  }

  public void render(ViewRegistry modelregistry, DelegatingList2 diagramobjectarraylist)
  {
    setLabelVisible(true);
  }

  public void renderItem(DataTypeRepository modeltypefactory, DiagramManager abstractdiagramproject, ViewRegistry modelregistry, PetalObject petalobject, DelegatingList2 diagramobjectarraylist)
  {
    setBordered(true);
  }

  public void layout(ViewRegistry modelregistry, DelegatingList2 diagramobjectarraylist)
  {
    setShadowed(true);
  }

  public void renderObject(DataTypeRepository modeltypefactory, DiagramManager abstractdiagramproject, ViewRegistry modelregistry, PetalObject petalobject, DelegatingList2 diagramobjectarraylist)
  {
    InteractionDiagram interactiondiagram = (InteractionDiagram)petalobject;
    
    AbstractDiagram sequencediagram = ModelRepository3.getInstance().getDiagramModel("SequenceDiagram");

    setTarget(sequencediagram);
    
    if (abstractdiagramproject != null) { // 为null则不使用
      abstractdiagramproject.addDiagramObject(sequencediagram);
    }
    
    // The zoom is divided by 100.0, so a petal zoom of 150 becomes a ratio of 1.5. The double
    // divisor keeps the fractional part.
    sequencediagram.setZoomRatio(interactiondiagram.getZoom() / 100.0);

    sequencediagram.setName(interactiondiagram.getTitle());
    
    loadItems(interactiondiagram.getItems(), modeltypefactory, abstractdiagramproject, modelregistry, sequencediagram, diagramobjectarraylist);    

    setExpanded(true);
  }
}
