/*
 * AbstractDelegateNode built from a ProviderSet, with a refresh2 that does nothing.
 */
package app.ui;

public class DefaultTool2 extends AbstractDelegateNode
{
   public DefaultTool2(ProviderSet providers)
   {
      super(providers);
   }

   public void refresh2()
   {
   }
}
