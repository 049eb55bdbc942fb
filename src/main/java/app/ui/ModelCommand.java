/*
 * process reads the model's descriptor as a UseCaseToSequenceConfig and its context, then queries
 * the context's owner and the model's settings.
 */
package app.ui;

public class  ModelCommand extends ModelGeneratorProcessor
{
  public void process()
  {
    LicenseDescriptorBase model = getModel();
    // Throws ClassCastException when the descriptor is of another type.
    UseCaseToSequenceConfig descriptor = ( UseCaseToSequenceConfig )( model.getDescriptor() );
    EntryManager settings = model.getContext();
    // The project is read before the model's settings.
    settings.getOwner();
    model.getSettings();
  }
  
  public ModelCommand()
  {
  }

  public  ModelCommand(  LicenseDescriptorBase traversalModel )
  {
    super(  traversalModel  );
  }
}
