package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetModeActionListener
    implements ActionListener
{

    public void actionPerformed(ActionEvent actionevent)
    {
        // The mode is set before refresh, so the refresh shows the new mode.
        owner.setMode(2);
        owner.refresh();
    }

    SetModeActionListener(LayoutPerspectiveDialog layoutperspectivedialog)
    {
        owner = layoutperspectivedialog;
    }

    private final LayoutPerspectiveDialog owner;
}
