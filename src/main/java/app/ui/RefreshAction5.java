/*
 * process casts the model's descriptor to UseCaseActivityConverter. Any other descriptor type
 * throws ClassCastException.
 */
package app.ui;

public class RefreshAction5 
  extends ModelGeneratorProcessor
{
  public void process()
  {
    LicenseDescriptorBase model = getModel();
    UseCaseActivityConverter desc = 
      (UseCaseActivityConverter)model.getDescriptor();
  }

  public RefreshAction5()
  {
  }

  public RefreshAction5(LicenseDescriptorBase newModel)
  {
    super(newModel);
  }
}
