/*
 * Receives a source dialog, a destination dialog, and an ok flag.
 */
package app.ui;

import java.awt.Dialog;

public interface DialogCallback
{
    public void handleDialogPair(Dialog source,Dialog dest,boolean ok);   
}
