/*
 * Rebuilds the target's view from its descriptor. It titles the source with the node's name,
 * clears the element's children and visits each diagram element with a null listener. Finally it
 * binds the source and the document through an ItemBinding and updates that binding.
 */
package app.ui;

public class CollaborationDiagramAction extends AbstractDocumentNode {
  public void refresh() {
    LicenseDescriptorBase
      license = getTarget();
    ModelNode4
      element = (ActivityScenarioConverter) license.getDescriptor();

    license.getContext().getOwner();


    DiagramSettings2
      jgraph = getSource();
    SequenceDiagramUIModel
      diagram = getDocument();
    String
      name = getName13();

    // Turns grid alignment and the grid off before the document is linked below.
    diagram.setAlignToGrid(false);
    diagram.setGridVisible(false);

    jgraph.setTitle(name);
    element.clearChildren();

    DiagramElement5[]
      elements = diagram.toArray3();

    if (elements != null) {
      for (DiagramElement5 _element : elements)
        _element.accept((ElementSelectionListener2) null);
    } // if


    ItemBinding
      linker = new ItemBinding();
    linker.setItem(jgraph);
    linker.setHandler(diagram);
    linker.update();
  } // refresh
} // class CollaborationDiagramAction
