package app.ui;

/** Receives bounds events.
 * 
 *
 */
public interface ElementVisitor3
{
   /**
    * Implementors must provide all five callbacks.
    */
   public void onMoved(final BoundsEvent evt);
   
   public void onResized(final BoundsEvent evt);
   
   public void onShown(final BoundsEvent evt);
   
   public void onHidden(final BoundsEvent evt);
   
   public void onUpdated(final BoundsEvent evt);
}
