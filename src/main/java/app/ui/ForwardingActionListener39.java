package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener39 implements ActionListener
{

    public void actionPerformed(ActionEvent aevent)
    {
        target.clearSelection();
    }

    ForwardingActionListener39(SelectionDialog selectionDialog)
    {
        target = selectionDialog;
    }

    private final SelectionDialog target;
}
