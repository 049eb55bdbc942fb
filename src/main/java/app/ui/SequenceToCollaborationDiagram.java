/*
 * Conversion descriptor whose seven ModelGeneratorProcessor actions are each built with this
 * instance, and createActions returns that same array on every call. getWrappedItem builds a
 * CollaborationToSequenceDiagram that gets this context and the node model of the current
 * descriptor, which must be a ModelDescriptor2.
 */
package app.ui;

public class SequenceToCollaborationDiagram extends LicenseDescriptorBase
  implements ElementProvider
{
  private ModelGeneratorProcessor[] actions = { new SequenceToCollaborationConverter(this), new SequenceToCollaborationUpdater(this), new ResetAction2(this), new ContainerRefresher(this), new CollaborationCommand(this), new ExecuteAction(this), new ModelController(this) };

  public ModelGeneratorProcessor[] createActions()
  {
    return this.actions;
  }

  public LicenseDescriptorBase getWrappedItem()
  {
    LicenseDescriptorBase converted = new CollaborationToSequenceDiagram();
    converted.setContext(getContext());
    converted.setDescriptor(((ModelDescriptor2)getDescriptor()).getNodeModel());

    return converted;
  }

  public String getTitle()
  {
    return "SequenceDiagramToCollaborationDiagram";
  }

  public SequenceToCollaborationDiagram(ModelNode4 node)
  {
    super(node);
  }

  public SequenceToCollaborationDiagram()
  {
  }

  public ModelNode4 createDescriptor()
  {
    // The new descriptor is created with a null parent.
    return new ConvertibleSequenceDiagram(null);
  }

  public String getName()
  {
    return "CollaborationDiagramToSequenceDiagram";
  }
}
