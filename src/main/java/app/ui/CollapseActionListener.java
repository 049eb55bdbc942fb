/*
 * Calls moveSelected(-1) on the reorderable list panel for every action event it receives and
 * ignores the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CollapseActionListener implements ActionListener
{
    private final ReorderableListPanel listener;

    CollapseActionListener(ReorderableListPanel listener)
    {
        this.listener = listener;
    }

    public void actionPerformed(ActionEvent e)
    {
        listener.moveSelected(-1);
    }
}
