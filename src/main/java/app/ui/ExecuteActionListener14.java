package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Cancels the import dialog on any action; the event is not inspected.
 */
class ExecuteActionListener14 implements ActionListener
{
    public void actionPerformed(ActionEvent e)
    {
        refresher.cancel();
    }

    private final ImportRoseOptionDialog refresher;

    ExecuteActionListener14(ImportRoseOptionDialog refreshUI)
    {
        super();
        refresher = refreshUI;
    }
}
