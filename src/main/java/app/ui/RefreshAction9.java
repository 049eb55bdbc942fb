/*
 * On any action event, sets the preview dialog controller's active mode to 1.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshAction9 implements ActionListener {
    private final PdfPreviewDialog owner;
    RefreshAction9(PdfPreviewDialog aOwner){
        owner = aOwner;
    }
    public void actionPerformed(ActionEvent e)
    {
        owner.controller.setActiveMode(1);
    }
}
