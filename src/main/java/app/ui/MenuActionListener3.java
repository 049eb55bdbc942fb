package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action opens a new CRC card diagram through the menu's controller; the event itself is
 * ignored.
 */
class MenuActionListener3 implements ActionListener {
         private final ProjectMenuBase owner;

         public void actionPerformed(ActionEvent event)
         {
            owner.controller.enableCRCCardDiagram();
         }

         MenuActionListener3(ProjectMenuBase menu)
         {
            owner = menu;
         }
}
