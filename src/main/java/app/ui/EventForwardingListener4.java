package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event to the report generation dialog.
 */
class EventForwardingListener4 implements ActionListener
{
    private final ReportGenerationDialog handler;

    public void actionPerformed(ActionEvent e)
    {
        // Passes the event unchanged to onApply; nothing else is done here.
        handler.onApply(e);
    }

    EventForwardingListener4(ReportGenerationDialog handler)
    {
        this.handler = handler;
    }
}
