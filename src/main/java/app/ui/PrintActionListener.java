/*
 * Prints the pages of a PrintPreview dialog when its action fires, choosing the page source from
 * the dialog's multi-page toggle.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;

class PrintActionListener implements ActionListener{

    private final PrintPreview dialog;

    public void actionPerformed(ActionEvent event) {
        try{
            // When the toggle is selected, pages and format both come from the multi-page panel;
            // otherwise pages come from the preview pane and the format from the dialog settings.
            if(dialog.multiPageToggle.isSelected()) {
                dialog.printAll(dialog.multiPagePanel.getPrintables(), 
				    dialog.multiPagePanel.getPageFormat());
            }
            else {
                dialog.printAll(dialog.previewPane.getPrintables(),
				    dialog.settings.getPageFormat());
            }
       }
       catch(PrinterException e) {
            // A printer failure is only logged at debug level; the user sees no message.
            Log.logStackTraceDebug(e);
       }
    }

    PrintActionListener(PrintPreview dialog) {
        this.dialog = dialog;
    }
}
