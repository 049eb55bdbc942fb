package app.ui;

public class SequenceDiagramAction4 extends AbstractDiagramElement2
{
   /**
    * Adds the repository's sequence diagram to the current document, with grid alignment
    * and grid off, then records its id on the model.
    */
   public void refresh()
   {
      LicenseDescriptorBase diagramElementBase = getTarget();
      // A descriptor of any other type throws ClassCastException.
      ModelNode4 model = (ExecutionToSequenceDiagram) diagramElementBase.getDescriptor();
      EntryManager ide = diagramElementBase.getContext();
      Project2 project = ide.getOwner();
      ModelRepository3 repository = ModelRepository3.getInstance();
      SequenceDiagramUIModel newSequenceDiagram = (SequenceDiagramUIModel) repository.getDiagramModel("SequenceDiagram");
      DiagramManager slate = project.getCurrentDocument();
      slate.addDiagramObject(newSequenceDiagram);
      newSequenceDiagram.setAlignToGrid(false);
      newSequenceDiagram.setGridVisible(false);

      SelectionPanel selectionPanel = new SelectionPanel();
      selectionPanel.setSelection(newSequenceDiagram);
      selectionPanel.update();

      model.setLabel(newSequenceDiagram.getId());
      setDefinition(newSequenceDiagram);
   }
}
