package app.ui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

class BackgroundColorListener implements ActionListener
{
    private final FontChooserPanel owner;
    
    BackgroundColorListener(FontChooserPanel ref)
    {
        owner = ref;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        // showDialog returns null when the user cancels, in which case the previous background
        // is kept.
        Color chosen =
              JColorChooser.showDialog(owner,
                                       "Background Color",
                                       owner.background);
        if (chosen == null)
            return;
        owner.background = chosen;
        owner.updatePreview();
    }
}
