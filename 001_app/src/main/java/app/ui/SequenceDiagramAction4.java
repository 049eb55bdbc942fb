package app.ui;

public class SequenceDiagramAction4 extends AbstractDiagramElement2
{
   /**
    * Adds the repository's sequence diagram to the current document, not selectable and
    * headerless, then records its id on the model.
    */
   public void refresh()
   {
      LicenseDescriptorBase diagramElementBase = getLicenseDescriptor();
      // A descriptor of any other type throws ClassCastException.
      ModelNode4 model = (ExecutionToSequenceDiagram) diagramElementBase.getDescriptor();
      IDEContext ide = diagramElementBase.getContext();
      Project2 project = ide.getProject();
      ModelRepository3 repository = ModelRepository3.getInstance();
      SequenceDiagramUIModel newSequenceDiagram = (SequenceDiagramUIModel) repository.getDiagramModel("SequenceDiagram");
      SlateNode slate = project.getCurrentDocument();
      slate.addDiagram(newSequenceDiagram);
      newSequenceDiagram.setSelectable(false);
      newSequenceDiagram.setHeaderVisible(false);

      SelectionPanel selectionPanel = new SelectionPanel();
      selectionPanel.setSelection(newSequenceDiagram);
      selectionPanel.update();

      model.setSequenceId(newSequenceDiagram.getId());
      setDefinition(newSequenceDiagram);
   }
}
