package app.ui;

public class CollaborationDiagramAction extends AbstractDocumentNode {
  public void refresh() {
    LicenseDescriptorBase
      license = getLicense();
    // Throws ClassCastException unless the descriptor is an ActivityScenarioConverter.
    ModelNode
      element = (ActivityScenarioConverter) license.getDescriptor();

    license.getContext().refresh();


    DiagramSettings
      jgraph = getSource();
    SequenceDiagramUIModel
      diagram = getDocument();
    String
      name = getDocumentName();

    // Marks the document as unmodified and editable before it is linked below.
    diagram.setModified(false);
    diagram.setReadOnly(false);

    jgraph.setTitle(name);
    // Children are cleared before the elements are visited again.
    element.clearChildren();

    DiagramElement[]
      elements = diagram.getElements();

    if (elements != null) {
      // Each element is visited with a null argument. A null array skips the loop.
      for (DiagramElement _element : elements)
        _element.accept(null);
    } // if


    ItemBinding
      linker = new ItemBinding();
    linker.setItem(jgraph);
    linker.setHandler(diagram);
    linker.update();
  } // refresh
} // class CollaborationDiagramAction
