/*
 * Action listener that calls browseImageImage20 on the ShapeCreationPanel it holds, on every
 * action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadActionListener14
   implements ActionListener
{
   private final ShapeCreationPanel target;


   ReloadActionListener14(ShapeCreationPanel target)
   {
      super();
      this.target = target;
   }

   public void actionPerformed(ActionEvent evt)
   {
      target.browseImageImage20();
   }
}
