/*
 * Action listener that asks its shape pack panel to edit the selected shape.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener5 implements ActionListener
{ public void actionPerformed(ActionEvent e)
       { owner.editSelectedShape(); }
       
    ToolbarActionListener5(ShapePackPanel t)
    { owner=t; }

 private final ShapePackPanel owner;
   }
