/*
 * Turns a Petal ClassDiagram into a diagram model: renderObject gets a class diagram from
 * ModelRepository3, makes it the loader's target, registers it with the manager when there is one,
 * copies zoom and title, then loads the Petal items into it.
 */
package app.ui;

import cb.petal.ClassDiagram;
import cb.petal.PetalObject;

/**
 * Loads a class diagram from a Petal file. Only renderObject does work; the other phases just
 * set their flags.
 */
public class ClassDiagramPetalImporter extends PetalItemLoader {

  public ModelElement5 createNode() {
    // No node is created by this loader; callers get null.
    return null;
  }

  public void render(ViewRegistry registry, DelegatingList2 objects) {
    setLabelVisible(true);
  }

  public void renderItem(DataTypeRepository repo, DiagramManager dm, ViewRegistry registry, PetalObject petalObject,
      DelegatingList2 objects) {
    setBordered(true);
  }

  public void layout(ViewRegistry registry, DelegatingList2 objects) {
    setShadowed(true);
  }

  public void renderObject(DataTypeRepository repo, DiagramManager dm, ViewRegistry registry,
      PetalObject petalObject, DelegatingList2 objects) {
    // The cast fails with ClassCastException if any other kind of Petal object is passed in.
    ClassDiagram classDiagram = (ClassDiagram) petalObject;
    AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
    setTarget(diagram);
    // A null manager skips taking the diagram out before its items load.
    if (dm != null) {
      dm.addDiagramObject(diagram);
    }
    // Petal zoom is a percentage, so 150 becomes a ratio of 1.5.
    diagram.setZoomRatio(classDiagram.getZoom() / 100.0);
    diagram.setName(classDiagram.getTitle());
    // Items load into this diagram after its zoom and name are set, and setExpanded follows only
    // once they have loaded.
    loadItems(classDiagram.getItems(), repo, dm, registry, diagram, objects);
    setExpanded(true);
  }
}
