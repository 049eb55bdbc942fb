/*
 * Action listener that calls confirm on the InfoMessageDialog it was created for whenever an
 * action event arrives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener14
    implements ActionListener
{
    private final InfoMessageDialog owner;
    
    ResetActionListener14(InfoMessageDialog infomessagedialog)
    {
        owner = infomessagedialog;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        owner.confirm();
    }
}
