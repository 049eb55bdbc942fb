package app.ui;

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
        // showDialog returns null when the user cancels, so background may become null before the
        // preview updates.
        owner.background =
              JColorChooser.showDialog(owner,
                                       "Background Color",
                                       owner.background);
        owner.updatePreview();
    }
}
