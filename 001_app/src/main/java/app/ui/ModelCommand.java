package app.ui;

public class  ModelCommand extends ModelGeneratorProcessor
{
  public void process()
  {
    LicenseDescriptorBase model = getModel();
    // Throws ClassCastException if the descriptor is not a UseCaseToSequenceConfig.
    UseCaseToSequenceConfig descriptor = ( UseCaseToSequenceConfig )( model.getDescriptor() );
    EntryManager settings = model.getContext();
    // Flushed before the model's settings are read.
    settings.flush();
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
