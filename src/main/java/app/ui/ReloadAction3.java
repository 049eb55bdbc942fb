package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadAction3 implements ActionListener
{
    private final DiagramToolbar toolbar;

    
    /**
     * Creates a new activity diagram through the toolbar's model. Keeps no state of its own.
     */
    public void actionPerformed(ActionEvent event)
    {
        toolbar.model.openActivityDiagram();
    }
    
    
    ReloadAction3(DiagramToolbar peModelToolBar)
    {
    	toolbar = peModelToolBar;
    }
}
