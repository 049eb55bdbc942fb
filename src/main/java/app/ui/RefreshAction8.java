/*
 * Processor that clears the settings of its license descriptor model, and does nothing when no
 * model is set.
 */
package app.ui;

public class RefreshAction8
   extends ModelGeneratorProcessor
{
   public RefreshAction8()
   {
   }

   public RefreshAction8(
      LicenseDescriptorBase descriptor)
   {
      super(descriptor);
   }

   public void process()
   {
      LicenseDescriptorBase descriptor = getModel();
      if (descriptor != null)
      {
         descriptor.getSettings().clear();
      }
   }
}
