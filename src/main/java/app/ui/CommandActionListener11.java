/*
 * Action listener that hands each action event, unchanged, to onSyntaxCheck on the
 * ContextMenuBuilder it was constructed with.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener11
    implements ActionListener
{

    public void actionPerformed(ActionEvent actionevent)
    {
        owner.onSyntaxCheck(actionevent);
    }

    CommandActionListener11(ContextMenuBuilder contextmenubuilder)
    {
        owner = contextmenubuilder;
    }

    private final ContextMenuBuilder owner;
}
