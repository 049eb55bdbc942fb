package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearSelectionListener2 implements ActionListener
{
    private final AlignmentToolBar owner;
    
    public void actionPerformed(ActionEvent e)
    {
        
       // Deselects everything by clearing the selection model of the owner's canvas.
       owner.getCanvas().getSelectionModel().clear();
   
    }
    
    ClearSelectionListener2(AlignmentToolBar ref)
    {
        this.owner = ref;
    }
}
