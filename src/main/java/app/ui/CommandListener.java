/*
 * Forwards every action event to the target panel's renumber method and ignores the event's
 * contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandListener implements ActionListener
{
    private final MessageSequencePanel target;

    CommandListener( MessageSequencePanel target )
    {
        this.target = target;
    }

    public void actionPerformed( ActionEvent e )
    {
        target.renumber();
    }
}
