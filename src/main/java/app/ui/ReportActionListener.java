/*
 * Action listener that closes its PurchaseDialog owner on any action event it receives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReportActionListener
    implements ActionListener
{

    public void actionPerformed(ActionEvent actionevent)
    {
        owner.closeDialog();
    }

    ReportActionListener(PurchaseDialog dialog)
    {
        owner = dialog;
    }

    private final PurchaseDialog owner;
}
