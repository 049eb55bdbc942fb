/*
 * On each action, reads the owner's useHeader selection, enables or disables the header to match,
 * and refreshes the header style only when it becomes enabled.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckboxActionListener implements ActionListener
{
    CheckboxActionListener(HeaderFooterPanel2 header)
    {
        this.owner = header;
    }

    private final HeaderFooterPanel2 owner;

    public void actionPerformed(ActionEvent e)
    {
        boolean enabled = owner.useHeader.isSelected();
        owner.setHeaderEnabled(enabled);
        if(enabled)
        {
            owner.refreshHeaderStyle();
        }
    }
}
