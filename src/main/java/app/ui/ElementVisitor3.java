/*
 * Callbacks for a press, a drag, the end of a drag, and the pointer entering or leaving.
 */
package app.ui;

/** Receives bounds events.
 * 
 *
 */
public interface ElementVisitor3
{
   public void onDrag(final BoundsEvent evt);
   
   public void onPress(final BoundsEvent evt);
   
   public void endDrag(final BoundsEvent evt);
   
   public void onMouseEnter(final BoundsEvent evt);
   
   public void onMouseExit(final BoundsEvent evt);
}
