/*
 * Action listener that asks its RunnerFrame to reload its runner for every action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener8 implements ActionListener
{
    private final RunnerFrame target;

    public void actionPerformed (ActionEvent event)
    {
        try
        {
            target.reloadRunner();
        }
        catch (Exception e)
        {
            // A failed reload is logged at debug level and swallowed, so the exception does not
            // propagate out of actionPerformed.
            Log.logStackTraceDebug(e);
        }
    }

    RunActionListener8 (RunnerFrame target)
    {
        this.target = target;
    }
}
