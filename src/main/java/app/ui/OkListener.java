/*
 * Calls onConfirm on the owning connector options dialog whenever the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkListener implements ActionListener
{

    public void actionPerformed(ActionEvent event)
    {
        presenter.onConfirm();
    }

    private final ConnectorOptionsDialog presenter;

    OkListener(ConnectorOptionsDialog ownerDialog)
    {
        super();
        presenter = ownerDialog;
    }
}
