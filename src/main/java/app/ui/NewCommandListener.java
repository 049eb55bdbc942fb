package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewCommandListener implements ActionListener 
{
      private final ClassPopupMenu window;
      private final AbstractDiagram command;
       /**
        * @param window
        * @param command
        */
        NewCommandListener(ClassPopupMenu window, final AbstractDiagram command)
       {
           super();
           this.window = window;
           this.command = command;
       }
       /**
        * Each action fires a send-to request from the menu's element, aimed at the diagram given at
        * construction.
        */
       public void actionPerformed(ActionEvent e)
       {
           SendToExistingDiagramInfo sendToExistingDiagramInfo = new SendToExistingDiagramInfo(window.element, command);
           window.element.fireTypedChange(sendToExistingDiagramInfo);
       }

}
