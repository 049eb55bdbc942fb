package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadAction3 implements ActionListener
{
    private final DiagramToolbar toolbar;

    
    /**
     * Reloads the toolbar's model. This listener keeps no state of its own.
     */
    public void actionPerformed(ActionEvent event)
    {
        toolbar.model.reload();
    }
    
    
    ReloadAction3(DiagramToolbar peModelToolBar)
    {
    	toolbar = peModelToolBar;
    }
}
