/*
 * Toolbar action whose reset clears the selection held by the owning controller.
 */
package app.ui;

public class ActionDelegate4 extends HelpToolbarAction
{

   private MainController owner;

   public ActionDelegate4(MainController owner)
   {
      this.owner = owner;
   }

   public void reset()
   {
      owner.clearSelection();
   }
}
