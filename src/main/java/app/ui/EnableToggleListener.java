package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for enabling components properly.
 */
class EnableToggleListener implements ActionListener{

    private final ReportOptionsPanel owner;
    
    public void actionPerformed(ActionEvent evt) {       
        
        // The graphics, text and quality controls are usable only while the diagrams box is checked.
        boolean selected = owner.diagramsCheck.isSelected();
        owner.graphicsCheck.setEnabled(selected);
        owner.textCheck.setEnabled(selected);
        owner.qualityLabel.setEnabled(selected);
        owner.qualityCombo.setEnabled(selected);        
    }       
    
    /** Creates a new instance of EnableToggleListener */
    EnableToggleListener(ReportOptionsPanel panel) {
        
        owner = panel;        
    }    
}
