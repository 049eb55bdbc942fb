package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingListener implements ActionListener 
{
   public void actionPerformed(ActionEvent actionevent)
   {
      // Runs the button's current action; the event is dropped when there is none.
      if (owner.owner.action != null)
      {
         owner.owner.action.actionPerformed(actionevent);
      }
   }

   private final MainButtonPart owner;
   

   DelegatingListener(MainButtonPart mainbuttonpart)
   {
      owner = mainbuttonpart;
      
   }
}
