/*
 * Action listener that calls addNamedItem on its ConnectorTablePanel for every action event,
 * ignoring the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener9 implements ActionListener
{
    private final ConnectorTablePanel target;

    public void actionPerformed (ActionEvent event)
    {
        target.addNamedItem();
    }

    ForwardingActionListener9 (ConnectorTablePanel target)
    {
        this.target = target;
    }
}
