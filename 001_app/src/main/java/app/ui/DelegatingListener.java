package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingListener implements ActionListener 
{
   public void actionPerformed(ActionEvent actionevent)
   {
      // The event is dropped when the part has no listener.
      if (owner.part.listener != null)
      {
         owner.part.listener.actionPerformed(actionevent);
      }
   }

   private final MainButtonPart owner;
   

   DelegatingListener(MainButtonPart mainbuttonpart)
   {
      owner = mainbuttonpart;
      
   }
}
