/*
 * Any action refreshes the owner's diagramView; the event's contents are ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener13 implements ActionListener {
         private final DiagramView3 owner;

         public void actionPerformed(ActionEvent event)
         {
            owner.diagramView.refresh();
         }

         RefreshActionListener13(DiagramView3 view)
         {
            owner = view;
         }
}
