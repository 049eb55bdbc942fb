/*
 * Forwards an action event to the options dialog's onOk handler.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener22 implements ActionListener
{
    private final OptionsDialog dialog;

    
    DelegatingActionListener22(OptionsDialog peDialog)
    {
    	dialog = peDialog;
    }

    
    public void actionPerformed(ActionEvent pe)
    {
        dialog.onOk(pe);
    }    
}
