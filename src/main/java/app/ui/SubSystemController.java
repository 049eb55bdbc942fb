/*
 * Turns a petal SubSystem into diagram content. renderItem keeps the subsystem, renders its
 * physical models and then its physical presentations into the container, skipping either list
 * when null, and marks the item bordered. The other hooks only set display flags, and createNode
 * returns null, so no model element is created.
 */
package app.ui;

import cb.petal.List;
import cb.petal.PetalObject;
import cb.petal.SubSystem;

public class SubSystemController extends DiagramElement6 {
  private SubSystem subSystem;

  public ModelElement5 createNode() {
    return null;
  }

  public void render(ViewRegistry c, DelegatingList2 propertySource) {
    setLabelVisible(true);
  }

  public void renderItem(DataTypeRepository DataTypeRepository, DiagramManager diagramManager, ViewRegistry c, PetalObject n, DelegatingList2 container) {
    subSystem = (SubSystem)n;
    List elements = subSystem.getPhysicalModels();
    if (elements != null) {
      renderList(elements, DataTypeRepository, diagramManager, c, container);
    }
    elements = subSystem.getPhysicalPresentations();
    if (elements != null) {
      renderList(elements, DataTypeRepository, diagramManager, c, container);
    }
    setBordered(true);
  }

  public void layout(ViewRegistry c, DelegatingList2 col) {
    setShadowed(true);
  }

  public void renderObject(DataTypeRepository DataTypeRepository, DiagramManager diagramManager, ViewRegistry c, PetalObject node, DelegatingList2 parentContainer) {
    setExpanded(true);
  }
}
