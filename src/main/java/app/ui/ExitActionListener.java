package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Zooms the preview dialog to fit.
 * 
 * @see ActionListener
 */
class ExitActionListener implements ActionListener {
         private final PreviewDialog2 dialog;
         
            ExitActionListener(PreviewDialog2 dialog) {
              this.dialog = dialog;
            }
            
            /**
             * Zooms the preview in. Nothing here exits or closes the dialog.
             */
            public void actionPerformed(ActionEvent e) {
                dialog.zoom();
             }
}
