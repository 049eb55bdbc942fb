/*
 * Converts a Rose mechanism by rendering its logical models through renderList. It creates no
 * model node of its own, so createNode returns null. The other phases only set display flags.
 */
package app.ui;

import cb.petal.List;
import cb.petal.Mechanism;
import cb.petal.PetalObject;

public class MechanismController extends DiagramElement6 {
  public ModelElement5 createNode() {
    return null;
  }

  public void render(ViewRegistry viewRegistry, DelegatingList2 factory) {
    setLabelVisible(true);
  }

  public void renderItem(DataTypeRepository repository,
                         DiagramManager     diagramManager,
                         ViewRegistry       viewRegistry,
                         PetalObject object, DelegatingList2 factory) {
    List list = ((Mechanism)object).getLogicalModels();

    // A mechanism without logical models is still marked bordered.
    if (list != null) {
      renderList(list, repository, diagramManager, viewRegistry, factory);
    }

    setBordered(true);
  }

  public void layout(ViewRegistry viewRegistry, DelegatingList2 factory) {
    setShadowed(true);
  }

  public void renderObject(DataTypeRepository repository,
                           DiagramManager     diagramManager,
                           ViewRegistry       viewRegistry,
                           PetalObject petalObject, DelegatingList2 factory) {
    setExpanded(true);
  }
}
