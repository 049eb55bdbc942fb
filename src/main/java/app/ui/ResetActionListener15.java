/*
 * On any action, calls showPalette on the model field of the owning LayoutToolbar, ignoring the
 * event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener15 implements ActionListener
{

    public void actionPerformed(ActionEvent actionevent)
    {
        owner.model.showPalette();
    }

    ResetActionListener15(LayoutToolbar layouttoolbar)
    {
        owner = layouttoolbar;
    }

    private final LayoutToolbar owner;
}
