/*
 * Deletes the current selection on the desktop reached through the owning toolbar's frame each
 * time an action fires; the event is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearSelectionListener2 implements ActionListener
{
    private final AlignmentToolBar owner;
    
    public void actionPerformed(ActionEvent e)
    {
        
       // Zooms the active diagram in.
       owner.getFrame().getDesktop().deleteSelection();
   
    }
    
    ClearSelectionListener2(AlignmentToolBar ref)
    {
        this.owner = ref;
    }
}
